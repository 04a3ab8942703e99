/*
 * Argument function that returns the banner view of the PAGBannerAd passed as the first argument.
 */
package app.ads.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

import java.util.ArrayList;

public final class PAGBannerViewExtractor implements ArgsFunction {

    public final PangleOwner source;

    public PAGBannerViewExtractor(PangleOwner owner) {
        source = owner;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter cs) {

        // The cast is unchecked, so a wrong first argument throws ClassCastException.
        PAGBannerAd banner = (PAGBannerAd) args.get(0);
        this.source.getClass();
        return banner.getBannerView();
    }
}
