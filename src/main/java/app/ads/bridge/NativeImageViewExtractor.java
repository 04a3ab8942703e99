/*
 * Argument function that returns the image view of the UnifiedNativeAdView passed as argument 0.
 */
package app.ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeImageViewExtractor implements ArgsFunction {

    public final AdapterBase source;

    public NativeImageViewExtractor(AdapterBase ab) {
        source = ab;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter cs) {

        this.source.getClass();
        // getArg fetches index 0 as a UnifiedNativeAdView; the holder null check above runs before
        // this fetch.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) BridgeBase.getArg(args, 0, UnifiedNativeAdView.class);
        return adView.getImageView();
    }
}
