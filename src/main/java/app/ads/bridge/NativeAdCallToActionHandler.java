/*
 * Takes the first argument as a NativeAdView through BridgeBase.getArg and returns its
 * call-to-action view; the owner is only null-checked through getClass().
 */
package app.ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeAdCallToActionHandler implements ArgsFunction {
    public final AdapterBase owner;

    public NativeAdCallToActionHandler(AdapterBase adapterBase) {
        owner = adapterBase;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        owner.getClass();
        return ((NativeAdView) BridgeBase.getArg(arrayList, 0, NativeAdView.class)).getCallToActionView();
    }
}
