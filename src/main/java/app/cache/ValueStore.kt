package app.cache

// Values by key, each in one scope; primary holds the entries by key and secondary their scopes.
class ValueStore(private val entries: Map<String, ValueEntry>) {
    @JvmField
    var primary: Map<String, ValueEntry>? = null

    @JvmField
    var secondary: Set<Scope>? = null

    @JvmField
    var index: Any? = null

    fun ensureLoaded() {
        if (primary == null) {
            primary = HashMap(entries)
            secondary = entries.values.mapTo(HashSet()) { it.scope }
        }
    }
}
