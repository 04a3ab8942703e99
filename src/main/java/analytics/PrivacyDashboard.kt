package analytics

import app.ads.bridge.Holder

class PrivacyDashboard(@JvmField val callback: TaggedCallback) {
    companion object {
        // The last dashboard session opened: id, expiry and callback.
        @JvmField
        var opened: Holder? = null

        @JvmStatic
        fun open(request: Holder) {
            opened = request
        }
    }
}
