package ads_mobile_sdk

import app.ads.I2_2

/** An ad load that filled, with its result. */
class hv0(@JvmField val c: Any?) : I2_2()
