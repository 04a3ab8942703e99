package app.auth

import app.cache.ChannelHandler
import io.flutter.plugin.common.BasicMessageChannel

/**
 * Serves one method of the user API, numbered as the channels are set up. Its message is the
 * argument list, the app request first; sign-in is not rebuilt here, so each call is answered with
 * an error when the app has no current user, and as unavailable otherwise.
 */
class UserApiHandler(@JvmField val api: ChannelHandler, @JvmField val method: Int) : BasicMessageChannel.MessageHandler {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply) {
        val request = (message as List<*>)[0] as AuthAppRequest
        if (ChannelHandler.getFirebaseUser(request) == null) {
            reply.reply(listOf("no-current-user", "No user is signed in.", null))
        } else {
            reply.reply(listOf("unavailable", "Sign-in is not available.", null))
        }
    }
}
