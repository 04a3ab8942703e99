/*
 * Argument function returning the appId field of the FairBid.AdsConfig passed as the first
 * argument.
 */
package app.ads.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class AppIdExtractor implements ArgsFunction {
    public final FairBidHolder source;

    public AppIdExtractor(FairBidHolder holder) {
        this.source = holder;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callScope) {
        FairBid.AdsConfig ac = (FairBid.AdsConfig) args.get(0);
        this.source.getClass();
        // The field is read directly, so an unset appId comes back as null.
        return ac.appId;
    }
}
