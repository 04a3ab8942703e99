package parsing

object Truncator {
    /** The text cut to length characters, with "..." where it was cut. */
    @JvmStatic
    fun truncate(length: Int, text: String?): String? =
        if (text == null || text.length <= length) text else text.substring(0, length) + "..."
}
