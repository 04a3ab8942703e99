package ads_mobile_sdk

/** The app open ad loader: the format a and the request b it loads. */
class AppOpenAdLoader(@JvmField val a: AdFormat, @JvmField val b: Any?)
