/*
 * Writes events at debug level, and messages with an optional error at warning level, tagged
 * "Ads".
 */
package ads_mobile_sdk

import android.util.Log

/** The ads SDK's event log. */
object xu0 {
    @JvmStatic
    fun a(event: Any) {
        Log.d("Ads", event.toString())
    }

    @JvmStatic
    fun c(message: String, error: Throwable?) {
        Log.w("Ads", message, error)
    }
}
