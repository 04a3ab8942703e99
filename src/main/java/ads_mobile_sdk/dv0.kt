package ads_mobile_sdk

import app.ads.I2_2

/** An ad load that failed with an ad error, c. */
class dv0(@JvmField val c: Error) : I2_2() {
    /** An ad error: g() is its code. */
    class Error(private val code: Int) {
        fun g(): Int = code
    }
}
