/*
 * Maps each ContextKey to one element, and find gives null when the key is absent.
 */
package flow

import coroutine.ContextKey

class ContextLookup {
    @JvmField
    val elements = HashMap<ContextKey, Any>()

    fun find(key: ContextKey): Any? = elements[key]
}
