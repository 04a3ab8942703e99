package ads_mobile_sdk

import app.ads.I2_2

/** A successful result holding its value. */
class hv0(@JvmField val a: Any?) : I2_2()
