/*
 * Handler that returns the listener of the TJPlacement passed as its first argument; it
 * dereferences the owner only so that a null owner fails fast.
 */
package app.ads.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class TjPlacementListenerFunction implements ArgsFunction {
    public final TjPlacementSource owner;

    public TjPlacementListenerFunction(TjPlacementSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter ctx) {
        TJPlacement placement = (TJPlacement) args.get(0);
        this.owner.getClass();
        return placement.getListener();
    }
}
