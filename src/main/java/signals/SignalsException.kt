/*
 * DecryptionException extends Exception directly, so catching SignalsException does not catch it.
 */
package signals

open class SignalsException(message: String) : Exception(message)

class EncodingException(message: String) : SignalsException(message)

class DecryptionException(message: String) : Exception(message)
