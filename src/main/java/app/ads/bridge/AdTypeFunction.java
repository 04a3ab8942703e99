/*
 * Script-callable function that casts the first argument to a CampaignEx and returns its ad type;
 * neither the held adapter nor the channel adapter is read.
 */
package app.ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdTypeFunction implements ArgsFunction {
    public final CampaignHolder adapter;

    public AdTypeFunction(CampaignHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList arguments, ChannelAdapter channelAdapter) {
        CampaignEx campaign = (CampaignEx) arguments.get(0);
        return campaign.getAdType();
    }
}
