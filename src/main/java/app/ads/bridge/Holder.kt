package app.ads.bridge

import android.view.ContentInfo

// Either a ContentInfo, or a dashboard session: id, expiry (seconds) and callback.
class Holder {
    @JvmField
    var content: ContentInfo? = null

    @JvmField
    var sessionId: String? = null

    @JvmField
    var expiresIn: Long = 0

    @JvmField
    var callback: Any? = null

    constructor(content: ContentInfo) {
        this.content = content
    }

    constructor(sessionId: String, expiresIn: Long, callback: Any?) {
        this.sessionId = sessionId
        this.expiresIn = expiresIn
        this.callback = callback
    }
}
