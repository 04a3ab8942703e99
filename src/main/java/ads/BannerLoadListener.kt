/*
 * Told when a banner load either fails with a LoadError or yields a LoadedBanner.
 */
package ads

import adload.LoadError
import banner.LoadedBanner

interface BannerLoadListener {
    fun onAdFailedToLoad(error: LoadError)

    fun onAdLoaded(banner: LoadedBanner)
}
