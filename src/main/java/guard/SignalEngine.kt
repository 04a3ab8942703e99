package guard

import android.util.Base64
import signals.EncodingException

/** Runs its program over the collected signals; state feeds them, clearAfterRun drops them after. */
class SignalEngine(
    @JvmField val state: Any?,
    @JvmField val clearAfterRun: Boolean,
    private val program: (Map<String, Any?>) -> Any?
) {
    fun run(signals: Map<String, Any?>): Any? = program(signals)

    companion object {
        /** The program's bytes as URL-safe Base64, or null when it gave nothing. */
        @JvmStatic
        @Throws(EncodingException::class)
        fun encode(result: Any?): String? =
            when (result) {
                null -> null
                is ByteArray -> Base64.encodeToString(result, Base64.URL_SAFE or Base64.NO_WRAP)
                else -> throw EncodingException("Cannot encode ${result.javaClass.name}")
            }
    }
}
