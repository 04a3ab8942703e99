package messaging

/** Names the push events sent to Dart: 1 received, 2 clicked, 3 cancelled, 4 token refreshed. */
object MessageTypes {
    @JvmStatic
    fun nameOf(type: Int): String? =
        when (type) {
            1 -> "NotificationReceived"
            2 -> "NotificationClicked"
            3 -> "NotificationCancelled"
            4 -> "TokenRefresh"
            else -> null
        }
}
