package ads_mobile_sdk

import app.ads.adapter.AdapterHolder

/** An ad with the container that shows it. */
class AttachedAd(@JvmField val a: LoadedAd, @JvmField val b: AdContainerView) : AdapterHolder {
    fun b(): LoadedAd = a
}
