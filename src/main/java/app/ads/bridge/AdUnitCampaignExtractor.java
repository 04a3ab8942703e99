/*
 * Argument function that reads the campaign of the AdPayload.AdUnit passed as the first argument.
 */
package app.ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class AdUnitCampaignExtractor implements ArgsFunction {
    public final VungleFactory source;

    public AdUnitCampaignExtractor(VungleFactory vungleFactory) {
        this.source = vungleFactory;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callScope) {
        // The cast is unchecked, so a wrong first argument throws ClassCastException before any
        // value is read.
        AdPayload.AdUnit au = (AdPayload.AdUnit) args.get(0);
        this.source.getClass();
        return au.getCampaign();
    }
}
