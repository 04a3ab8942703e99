/*
 * Bridge call returning the slot UUID of the APS ad given as the first argument.
 */
package app.ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class SlotUuidFunction implements ArgsFunction {
    public final EventDispatcher adapter;

    public SlotUuidFunction(EventDispatcher adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter scope) {
        ApsAd apsAd = (ApsAd) args.get(0);
        // Throws first on a null adapter.
        this.adapter.getClass();
        return apsAd.getSlotUuid();
    }
}
