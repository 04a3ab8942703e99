/*
 * Returns the URL of the TJPlacementData passed as the first argument; the cast runs before the
 * owner null check, so an argument of the wrong type fails first.
 */
package app.ads.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class TapjoyPlacementUrlHandler implements ArgsFunction {
    public final TjPlacementSource owner;

    public TapjoyPlacementUrlHandler(TjPlacementSource tjPlacementSource) {
        owner = tjPlacementSource;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        TJPlacementData tJPlacementData = (TJPlacementData) arrayList.get(0);
        owner.getClass();
        return tJPlacementData.getUrl();
    }
}
