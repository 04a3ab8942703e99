package plugin

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

/** The plug-in's channel to Dart; it is also the lock that a push event's sender waits on. */
class PluginChannel(messenger: BinaryMessenger) {
    @JvmField val channel = MethodChannel(messenger, NAME)

    companion object {
        const val NAME = "flurry_messaging"
        const val METHOD = "onMessage"
    }
}
