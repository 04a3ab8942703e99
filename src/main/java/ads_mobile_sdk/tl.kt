package ads_mobile_sdk

/** An ad with the container that shows it. */
class tl(@JvmField val a: td1, @JvmField val b: fv2)
