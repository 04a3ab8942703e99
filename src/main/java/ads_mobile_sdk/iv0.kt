package ads_mobile_sdk

/** A timed-out result: the timeout and its kind. */
class iv0(@JvmField val a: Throwable, @JvmField val b: Int)
