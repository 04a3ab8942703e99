package ads_mobile_sdk

import app.ads.LoadResult

/** An ad load that failed with an ad error, c. */
class AdErrorResult(@JvmField val c: Error) : LoadResult() {
    /** An ad error: g() is its code. */
    class Error(private val code: Int) {
        fun g(): Int = code
    }
}
