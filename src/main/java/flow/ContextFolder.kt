/*
 * One method, which takes a ContextKey, a value and a count and returns Any.
 */
package flow

import coroutine.ContextKey

interface ContextFolder {
    fun countIfAbsent(key: ContextKey, value: Any?, count: Any?): Any
}
