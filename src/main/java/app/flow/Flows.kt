/*
 * Aliases for untyped value flows and int-array state flows, plus a helper dropping consecutive
 * duplicate values.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

typealias ValueFlow = Flow<Any?>

typealias VersionFlow = MutableStateFlow<IntArray>

object Flows {
    @JvmStatic
    fun distinct(flow: ValueFlow): ValueFlow = flow.distinctUntilChanged()
}
