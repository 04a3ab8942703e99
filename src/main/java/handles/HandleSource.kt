package handles

/** Hands out a new handle number on each call. */
class HandleSource {
    private var last = 0

    fun create(): Any = ++last
}
