package work

import android.util.Log

/** The work runtime's logger: writes to logcat at or above its level. */
class WorkLogger(private val level: Int) {
    fun debug(tag: String, message: String) {
        if (level <= Log.DEBUG) Log.d(tag, message)
    }

    fun info(tag: String, message: String) {
        if (level <= Log.INFO) Log.i(tag, message)
    }

    companion object {
        private val instance = WorkLogger(Log.DEBUG)

        @JvmStatic
        fun get(): WorkLogger = instance
    }
}
