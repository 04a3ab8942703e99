/*
 * Returns the icon view of the UnifiedNativeAdView given as the first argument, fetched through
 * BridgeBase.getArg with UnifiedNativeAdView.class; neither the held adapter nor the channel
 * adapter is read.
 */
package app.ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class GetIconViewFunction implements ArgsFunction {
    public final AdapterBase adapter;

    public GetIconViewFunction(AdapterBase adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList arguments, ChannelAdapter channelAdapter) {
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) BridgeBase.getArg(arguments, 0, UnifiedNativeAdView.class);
        return unifiedNativeAdView.getIconView();
    }
}
