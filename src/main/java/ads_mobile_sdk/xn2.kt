package ads_mobile_sdk

/** The app open ad loader: the format a and the request b it loads. */
class xn2(@JvmField val a: av2, @JvmField val b: Any?)
