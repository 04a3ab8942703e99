/*
 * A script-callable function that returns the creative ID of a CampaignEx passed as the first
 * argument.
 */
package app.ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignCreativeIdGetter implements ArgsFunction
{
    public final CampaignHolder owner;

    public CampaignCreativeIdGetter(CampaignHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public Object call(ArrayList args, ChannelAdapter adapter)
    {
        // A missing or differently typed first argument throws to the caller.
        final CampaignEx campaignEx = (CampaignEx) args.get(0);
        // 取得對應的creative ID
        return campaignEx.getCreativeId();
    }
}
