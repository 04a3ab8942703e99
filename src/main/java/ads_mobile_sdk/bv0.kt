package ads_mobile_sdk

import app.ads.I2_2

/** An ad load that failed by an exception, c. */
class bv0(@JvmField val c: Throwable) : I2_2()
