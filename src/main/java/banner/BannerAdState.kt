/*
 * Keeps a banner's id, activityHolder, ad view and handle, and counts how often notifyLoaded is
 * called.
 */
package banner

import adbanner.BannerHandle
import android.support.v4.media.session.t_2
import com.google.android.libraries.ads.mobile.sdk.banner.AdView

class BannerAdState(
    @JvmField val adId: Int,
    @JvmField val activityHolder: t_2,
    @JvmField val adView: AdView
) {
    @JvmField
    var bannerAd: BannerHandle? = null

    @JvmField
    var loadedCount: Int = 0

    fun notifyLoaded() {
        loadedCount++
    }
}
