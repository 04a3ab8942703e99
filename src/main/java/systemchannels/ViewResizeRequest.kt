/*
 * Asks view viewId to take a new logical width and height.
 */
package systemchannels

class ViewResizeRequest(@JvmField val viewId: Int, @JvmField val newLogicalWidth: Double, @JvmField val newLogicalHeight: Double)
