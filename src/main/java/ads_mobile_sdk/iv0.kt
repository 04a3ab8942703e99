package ads_mobile_sdk

import app.ads.I2_2

/** A timed-out result: the timeout and its kind. */
class iv0(@JvmField val a: Throwable, @JvmField val b: Int) : I2_2()
