/*
 * A text message; DeferredTask sends its text through the store.
 */
package socket

class SocketMessage(@JvmField val text: String)
