/*
 * Script-callable function that returns the icon URL of the campaign object given as its first
 * argument.
 */
package app.ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class IconUrlFunction implements ArgsFunction {
    public final CampaignHolder owner;

    public IconUrlFunction(CampaignHolder campaignHolder) {
        this.owner = campaignHolder;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter callScope) {
        // The first argument must be a CampaignEx; an empty list or another type throws here.
        CampaignEx campaignEx = (CampaignEx) arrayList.get(0);
        this.owner.getClass();
        return campaignEx.getIconUrl();
    }
}
