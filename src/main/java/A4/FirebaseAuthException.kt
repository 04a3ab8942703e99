package A4

/** A failure with its error code. */
open class FirebaseAuthException(@JvmField val errorCode: String, message: String?) : Exception(message)
