package app.ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeAdCallToAction implements BridgeHandler {
    public final AdapterBase owner;

    public NativeAdCallToAction(AdapterBase owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(final ArrayList args, ChannelAdapter adapter) {
        UnifiedNativeAdView view = (UnifiedNativeAdView) BridgeUtils.argAt(args, 0, UnifiedNativeAdView.class);
        return view.getCallToActionView();
    }
}
