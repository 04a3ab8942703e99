package D6

import io.flutter.plugin.common.BasicMessageChannel

/** The handler of method n of the API: 0 generateQrCodeUrl, 1 openInOtpApp; replies [result] or [error, message, details]. */
class TotpSecretHostApiHandler(private val api: TotpSecretHostApi, private val n: Int) : BasicMessageChannel.MessageHandler {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply) {
        val args = message as List<*>
        val wrapped: List<Any?> = try {
            if (n == 0) {
                listOf(api.generateQrCodeUrl(args[0] as String, args[1] as String?, args[2] as String?))
            } else {
                api.openInOtpApp(args[0] as String, args[1] as String)
                listOf(null)
            }
        } catch (e: Exception) {
            listOf(e.javaClass.simpleName, e.message, null)
        }
        reply.reply(wrapped)
    }
}
