package ads_mobile_sdk

import ads.BannerLoadListener
import banner.LoadedBanner
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Hands a loaded banner to its listener (the view it loaded for comes along).
class BannerLoadedBlock(
    private val listener: BannerLoadListener,
    private val banner: LoadedBanner,
    @JvmField val adView: AdView,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        listener.onAdLoaded(banner)
    }
}
