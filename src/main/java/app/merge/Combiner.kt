/*
 * Merges a value with a flag in an optional merge context.
 */
package app.merge

import app.sync.MergeContext

interface Combiner {
    fun combine(context: MergeContext?, flag: Any?, value: Any?): Any?
}
