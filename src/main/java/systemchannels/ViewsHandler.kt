/*
 * There are two create calls, one returning a Long; resize reports through a ResizeReply rather
 * than a return value, and several calls address a view by id.
 */
package systemchannels

import reply.ResizeReply

// What the host's platform-view controller does for the platform-views channel.
interface ViewsHandler {
    fun createForPlatformViewLayer(request: ViewCreationRequest)

    fun createForTextureLayer(request: ViewCreationRequest): Long

    fun offset(viewId: Int, top: Double, left: Double)

    fun resize(request: ViewResizeRequest, onComplete: ResizeReply)

    fun clearFocus(viewId: Int)

    fun synchronizeToNativeViewHierarchy(yes: Boolean)

    fun onTouch(touch: ViewTouch)

    fun setDirection(viewId: Int, direction: Int)

    fun dispose(viewId: Int)
}
