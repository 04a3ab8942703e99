package g5

import io.flutter.plugin.common.BinaryMessenger

/** A message channel of the given name on the messenger: D sets or clears its handler. */
class d_2(private val messenger: x6.f_2, private val name: String, private val codec: x6.w_2, taskQueue: Any?) {
    fun D(handler: BinaryMessenger.BinaryMessageHandler?) {
        messenger.setMessageHandler(name, handler)
    }
}
