/*
 * Handler that reports whether the DTBAdSize passed as its first argument is an interstitial; it
 * dereferences the target only so that a null target fails fast.
 */
package app.ads.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class IsInterstitialAdFunction implements ArgsFunction {
    public final EventDispatcher target;

    public IsInterstitialAdFunction(EventDispatcher target) {
        this.target = target;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter ctx) {
        DTBAdSize adSize = (DTBAdSize) args.get(0);
        this.target.getClass();
        return adSize.isInterstitialAd();
    }
}
