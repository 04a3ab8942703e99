/*
 * One operation, release, which takes a Callback and returns an untyped result.
 */
package base

import callback.Callback

interface Releasable {
    fun release(callback: Callback): Any
}
