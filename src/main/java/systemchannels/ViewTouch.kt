/*
 * A touch on one platform view with MotionEvent-style fields; the times are typed Number, and the
 * pointer properties and coordinates stay untyped.
 */
package systemchannels

class ViewTouch(
    @JvmField val viewId: Int,
    @JvmField val downTime: Number,
    @JvmField val eventTime: Number,
    @JvmField val action: Int,
    @JvmField val pointerCount: Int,
    @JvmField val rawPointerPropertiesList: Any?,
    @JvmField val rawPointerCoords: Any?,
    @JvmField val metaState: Int,
    @JvmField val buttonState: Int,
    @JvmField val xPrecision: Float,
    @JvmField val yPrecision: Float,
    @JvmField val deviceId: Int,
    @JvmField val edgeFlags: Int,
    @JvmField val source: Int,
    @JvmField val flags: Int,
    @JvmField val motionEventId: Long
)
