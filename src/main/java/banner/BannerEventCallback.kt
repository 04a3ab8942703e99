/*
 * Holds an ad's id, its activityHolder and its BannerAdState, all fixed once constructed.
 */
package banner

import android.support.v4.media.session.t_2

class BannerEventCallback(
    @JvmField val adId: Int,
    @JvmField val activityHolder: t_2,
    @JvmField val state: BannerAdState
)
