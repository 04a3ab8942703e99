/*
 * Returns the reference id of the Vungle Placement passed as the first argument. The cast is
 * direct, so a wrong type throws ClassCastException.
 */
package app.ads.bridge;

import com.vungle.ads.internal.model.Placement;

import java.util.ArrayList;

public final class GetReferenceIdFunction implements ArgsFunction {
    public final VungleFactory adapter;

    public GetReferenceIdFunction(VungleFactory adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList arguments, ChannelAdapter channelAdapter) {
        Placement placement = (Placement) arguments.get(0);
        return placement.getReferenceId();
    }
}
