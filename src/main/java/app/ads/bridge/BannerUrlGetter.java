/*
 * Returns the banner URL of the CampaignEx passed as the first call argument. The owner and the
 * adapter are not used for this.
 */
package app.ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class BannerUrlGetter implements ArgsFunction {
    public final CampaignHolder owner;

    public BannerUrlGetter(CampaignHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(final ArrayList args, ChannelAdapter adapter) {
        return ((CampaignEx)args.get(0)).getBannerUrl();
    }
}
