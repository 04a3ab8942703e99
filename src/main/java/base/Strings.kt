/*
 * Joins two strings, and a null side becomes the text "null".
 */
package base

object Strings {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second
}
