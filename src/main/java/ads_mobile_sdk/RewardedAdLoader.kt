package ads_mobile_sdk

/** The rewarded ad loader: the format a and the request b it loads. */
class RewardedAdLoader(@JvmField val a: AdFormat, @JvmField val b: Any?)
