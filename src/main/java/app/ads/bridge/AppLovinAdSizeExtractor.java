/*
 * Argument function that returns the size that getSize reports for the AppLovinAd given as the
 * first argument.
 */
package app.ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AppLovinAdSizeExtractor implements ArgsFunction {

    public final ApplovinAdapterHolder source;

    public AppLovinAdSizeExtractor(ApplovinAdapterHolder holder) {
        source = holder;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter cs) {

        AppLovinAd ad = (AppLovinAd) args.get(0);
        // Throws NullPointerException if the holder is null, before the ad is queried.
        this.source.getClass();
        return ad.getSize();
    }
}
