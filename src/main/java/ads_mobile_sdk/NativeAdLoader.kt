package ads_mobile_sdk

/** The native ad loader: the format a and the request b it loads. */
class NativeAdLoader(@JvmField val a: AdFormat, @JvmField val b: Any?)
