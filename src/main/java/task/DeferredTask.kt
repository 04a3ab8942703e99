package task

import app.cache.SecureFileStore
import socket.SocketMessage

// kind 12: sends the message's text through the store's frame writer.
class DeferredTask(@JvmField val kind: Int, private val store: SecureFileStore, private val message: Any?) : Runnable {
    override fun run() {
        store.sendText((message as SocketMessage).text)
    }
}
