package app.cache

import android.util.Log

object Reporter {
    private const val TAG = "Reporter"

    @JvmStatic
    fun log(level: Int, message: String) {
        Log.println(level, TAG, message)
    }

    @JvmStatic
    fun logException(level: Int, message: String, error: Throwable) {
        Log.println(level, TAG, message + "\n" + Log.getStackTraceString(error))
    }
}
