package reply

import io.flutter.plugin.common.MethodChannel

// Answers a resize with the size the view got.
class ResizeReply(@JvmField val result: MethodChannel.Result) {
    fun run(width: Double, height: Double) {
        result.success(mapOf("width" to width, "height" to height))
    }
}
