package ads_mobile_sdk

import app.ads.I2_2

/** An ad load that timed out. */
class iv0(@JvmField val c: Throwable, @JvmField val d: Int) : I2_2()
