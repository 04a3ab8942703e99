/*
 * Returns the call-to-action view of the UnifiedNativeAdView taken from the first call argument.
 * BridgeBase.getArg fetches it with the expected class; the owner and the adapter are not used.
 */
package app.ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeAdCallToAction implements ArgsFunction {
    public final AdapterBase owner;

    public NativeAdCallToAction(AdapterBase owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(final ArrayList args, ChannelAdapter adapter) {
        UnifiedNativeAdView view = (UnifiedNativeAdView) BridgeBase.getArg(args, 0, UnifiedNativeAdView.class);
        return view.getCallToActionView();
    }
}
