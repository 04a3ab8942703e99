package app.cache

// The entries grouped by scope: each scope maps to its keys' entries.
class ScopedValues(entries: Map<String, ValueEntry>?, scopes: Set<Scope>?) {
    @JvmField
    val byScope = HashMap<Scope, HashMap<String, ValueEntry>>()

    init {
        scopes?.forEach { byScope[it] = HashMap() }
        entries?.forEach { (key, entry) -> byScope.getOrPut(entry.scope) { HashMap() }[key] = entry }
    }
}
