package ads_mobile_sdk

/** The rewarded ad loader: the format a and the request b it loads. */
class fq2(@JvmField val a: av2, @JvmField val b: Any?)
