/*
 * A platform view's creation request: id, type, logical position and size, direction, display mode
 * and optional creation parameters as bytes.
 */
package systemchannels

import java.nio.ByteBuffer

class ViewCreationRequest(
    @JvmField val viewId: Int,
    @JvmField val viewType: String?,
    @JvmField val logicalTop: Double,
    @JvmField val logicalLeft: Double,
    @JvmField val logicalWidth: Double,
    @JvmField val logicalHeight: Double,
    @JvmField val direction: Int,
    @JvmField val displayMode: Int,
    @JvmField val params: ByteBuffer?
)
