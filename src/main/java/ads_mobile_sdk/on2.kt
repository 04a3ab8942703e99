package ads_mobile_sdk

/** The native ad loader: the format a and the request b it loads. */
class on2(@JvmField val a: av2, @JvmField val b: Any?)
