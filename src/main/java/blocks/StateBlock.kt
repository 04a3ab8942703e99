package blocks

import ads_mobile_sdk.dj0
import ads_mobile_sdk.k43
import android.content.Context
import signals.SignalSource

/** Composes an engine's params from its state's sources and values and the context. */
class StateBlock(val owner: Any?, val params: MutableMap<String, Any?>, val context: Context, val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val state = (owner as k43).c as dj0
        for (source in state.b.a as Set<SignalSource>) {
            source.collect(params)
        }
        state.a(params)
        params["ctx"] = context
    }
}
