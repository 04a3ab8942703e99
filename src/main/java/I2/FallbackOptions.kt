package I2

/** The fallbacks open after a load error: a(type) tells whether that type is. */
class FallbackOptions(private vararg val types: Int) {
    fun a(type: Int): Boolean = type in types
}
