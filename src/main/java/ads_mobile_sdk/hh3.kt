package ads_mobile_sdk

import android.util.Log

/** The SDK's error reporter: keeps the reported errors in b; m tells whether reports are sampled. */
class hh3 {
    @JvmField
    var m = true

    @JvmField
    val b = ArrayList<Throwable>()

    fun e(): hh3 = this

    fun a(error: Throwable) {
        Log.w("Ads", "Reported error", error)
        b.add(error)
    }

    companion object {
        private val instance = hh3()

        @JvmStatic
        fun a(): hh3 = instance
    }
}
