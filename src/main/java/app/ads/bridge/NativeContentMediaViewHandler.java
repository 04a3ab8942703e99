/*
 * Takes the first argument as a NativeContentAdView through BridgeBase.getArg and returns its
 * media view; the owner is used only for the null check that getClass() performs.
 */
package app.ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class NativeContentMediaViewHandler implements ArgsFunction {
    public final AdapterBase owner;

    public NativeContentMediaViewHandler(AdapterBase adapterBase) {
        owner = adapterBase;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        owner.getClass();
        return ((NativeContentAdView) BridgeBase.getArg(arrayList, 0, NativeContentAdView.class)).getMediaView();
    }
}
