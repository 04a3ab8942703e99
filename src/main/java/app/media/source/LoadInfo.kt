/*
 * Describes a load by its data spec, null when made without one, and holds a shared id counter.
 */
package app.media.source

import app.media.upstream.DataSpec
import java.util.concurrent.atomic.AtomicLong

class LoadInfo() {
    @JvmField
    var spec: DataSpec? = null

    constructor(spec: DataSpec) : this() {
        this.spec = spec
    }

    companion object {
        @JvmField
        val idSource = AtomicLong()
    }
}
