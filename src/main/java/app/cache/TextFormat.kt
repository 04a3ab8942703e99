/*
 * Joins the parts with no separator; a null part becomes "null".
 */
package app.cache

object TextFormat {
    @JvmStatic
    fun compose(vararg parts: String?): String = parts.joinToString("")
}
