package I2

/** The fallbacks open after a load error: a(type) tells whether that type is. */
class H_2(private vararg val types: Int) {
    fun a(type: Int): Boolean = type in types
}
