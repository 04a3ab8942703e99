/*
 * Returns the icon URL of the com.mintegral CampaignEx passed as the first argument. The cast is
 * direct, so a wrong type throws ClassCastException.
 */
package app.ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class GetIconUrlFunction implements ArgsFunction {
    public final MintegralHolder adapter;

    public GetIconUrlFunction(MintegralHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList arguments, ChannelAdapter channelAdapter) {
        CampaignEx campaign = (CampaignEx) arguments.get(0);
        return campaign.getIconUrl();
    }
}
