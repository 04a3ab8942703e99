/*
 * Script-callable function that registers argument 0 with ironSource as an impression data
 * listener and returns null to the script.
 */
package app.ads.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerFunction implements ArgsFunction {
    public final ListenerHolder host;

    public ImpressionListenerFunction(ListenerHolder listenerHolder) {
        this.host = listenerHolder;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        ImpressionDataListener impressionDataListener = (ImpressionDataListener) arrayList.get(0);
        // Only a null check on host; the listener is passed to the static IronSource method, not
        // through host.
        this.host.getClass();
        IronSource.addImpressionDataListener(impressionDataListener);
        return null;
    }
}
