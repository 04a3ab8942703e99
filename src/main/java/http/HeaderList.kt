package http

// Header names and values, alternating.
class HeaderList {
    @JvmField
    val entries = ArrayList<Any?>()
}
