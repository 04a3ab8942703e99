package A4

/** A failure with its error code a. */
open class g_2(@JvmField val a: String, message: String?) : Exception(message)
