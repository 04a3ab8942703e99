/*
 * Script-callable function that casts argument 0 to a FairBid MediationConfig and returns its
 * adapter configurations; getClass() on the holder only throws if it is null.
 */
package app.ads.bridge;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.ArrayList;

public final class AdapterConfigsGetter implements ArgsFunction {

    public final FairBidHolder holder;

    public AdapterConfigsGetter(FairBidHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callback) {
        MediationConfig config = (MediationConfig) args.get(0);
        holder.getClass();
        return config.getAdapterConfigurations();
    }
}
