/*
 * Handler that returns the creative ID of the MaxAd passed as its first argument; it dereferences
 * the owner only so that a null owner fails fast.
 */
package app.ads.bridge;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;

public final class CreativeIdFunction implements ArgsFunction {
    public final ApplovinAdapterHolder owner;

    public CreativeIdFunction(ApplovinAdapterHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter ctx) {
        MaxAd maxAd = (MaxAd) args.get(0);
        this.owner.getClass();
        return maxAd.getCreativeId();
    }
}
