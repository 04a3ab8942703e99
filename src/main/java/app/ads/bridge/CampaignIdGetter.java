/*
 * Casts argument 0 to FairBid ImpressionData and returns its campaign id; getClass() on the holder
 * throws only when the holder is null.
 */
package app.ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class CampaignIdGetter implements ArgsFunction {

    public final FairBidHolder holder;

    public CampaignIdGetter(FairBidHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callback) {
        ImpressionData data = (ImpressionData) args.get(0);
        holder.getClass();
        return data.getCampaignId();
    }
}
