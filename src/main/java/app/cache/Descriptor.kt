package app.cache

// A manifest descriptor: its scheme and value.
class Descriptor(@JvmField val schemeIdUri: String?, @JvmField val value: String?)
