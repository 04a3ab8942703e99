package ads_mobile_sdk

/** A successful result holding its value. */
class hv0(@JvmField val a: Any?)
