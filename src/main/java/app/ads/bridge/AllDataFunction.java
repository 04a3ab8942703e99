/*
 * Bridge call that returns the full data map of the impression record passed as the first
 * argument.
 */
package app.ads.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.ArrayList;

public final class AllDataFunction implements ArgsFunction {
    public final ListenerHolder adapter;

    public AllDataFunction(ListenerHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callerScope) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        // A null adapter throws here, before any data is read.
        this.adapter.getClass();
        return impressionData.getAllData();
    }
}
