package app.cache

// A stored value and the scope it belongs to.
class ValueEntry(@JvmField val scope: Scope, private val value: Any?) {
    fun value(): Any? = value
}
