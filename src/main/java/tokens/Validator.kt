/*
 * Returns the value, or throws NullPointerException naming the parameter when it is null.
 */
package tokens

object Validator {
    @JvmStatic
    fun <T> checkNotNull(value: T?, name: String): T = value ?: throw NullPointerException("$name must not be null")
}
