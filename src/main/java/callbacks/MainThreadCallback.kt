package callbacks

import app.cache.FlurryMessagingBridge
import io.flutter.plugin.common.MethodChannel
import plugin.PluginChannel

/**
 * Sends a push event to Dart on the main thread. Kind 1 waits for the answer: whether Dart handled
 * the message, then wakes the sender waiting on the lock; kind 2 only sends.
 */
class MainThreadCallback(@JvmField val kind: Int, @JvmField val args: Map<String, Any?>) : Runnable {
    override fun run() {
        val lock = FlurryMessagingBridge.lock ?: return
        if (kind != 1) {
            lock.channel.invokeMethod(PluginChannel.METHOD, args)
            return
        }
        lock.channel.invokeMethod(PluginChannel.METHOD, args, object : MethodChannel.Result {
            override fun success(result: Any?) = answer(lock, result == true)

            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) = answer(lock, false)

            override fun notImplemented() = answer(lock, false)
        })
    }

    private fun answer(lock: PluginChannel, handled: Boolean) {
        synchronized(lock) {
            FlurryMessagingBridge.messageHandled = handled
            FlurryMessagingBridge.resultReady = true
            (lock as Object).notifyAll()
        }
    }
}
