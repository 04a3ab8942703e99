package app.auth

import io.flutter.plugin.common.MessageCodec

// The codec of the user API's channels.
class UserApiCodec : MessageCodec {
    companion object {
        @JvmField
        val INSTANCE = UserApiCodec()
    }
}
