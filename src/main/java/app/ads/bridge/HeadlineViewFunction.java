/*
 * Bridge call that returns the headline view of the NativeContentAdView fetched by type from
 * argument 0 through BridgeBase.getArg.
 */
package app.ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class HeadlineViewFunction implements ArgsFunction {
    public final AdapterBase adapter;

    public HeadlineViewFunction(AdapterBase adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter scope) {
        Class<NativeContentAdView> clazz = NativeContentAdView.class;
        // Throws first if the adapter is null.
        this.adapter.getClass();
        return ((NativeContentAdView) BridgeBase.getArg(args, 0, clazz)).getHeadlineView();
    }
}
