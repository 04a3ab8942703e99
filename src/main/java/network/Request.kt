package network

/** A request to a url; it prints as its url. */
class Request(@JvmField val url: String) {
    override fun toString(): String = url
}
