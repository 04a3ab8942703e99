package ads_mobile_sdk

import android.util.Log

/** The SDK's error reporter: keeps the reported errors in b; m tells whether reports are sampled. */
class ErrorReporter {
    @JvmField
    var m = true

    @JvmField
    val b = ArrayList<Throwable>()

    fun e(): ErrorReporter = this

    fun a(error: Throwable) {
        Log.w("Ads", "Reported error", error)
        b.add(error)
    }

    companion object {
        private val instance = ErrorReporter()

        @JvmStatic
        fun a(): ErrorReporter = instance
    }
}
