/*
 * Handler that returns the name of the Placement passed as its first argument; it dereferences the
 * owner only so that a null owner fails fast.
 */
package app.ads.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

public final class PlacementNameFunction implements ArgsFunction {
    public final FairBidHolder owner;

    public PlacementNameFunction(FairBidHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter ctx) {
        Placement placement = (Placement) args.get(0);
        this.owner.getClass();
        return placement.getName();
    }
}
