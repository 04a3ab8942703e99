/*
 * Argument function that casts the first argument to an HyBid Ad and returns the JSON produced by
 * Ad.toJson.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AdJsonSerializer implements ArgsFunction {
    public final AdRepository source;

    public AdJsonSerializer(AdRepository adRepository) {
        this.source = adRepository;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callScope) {
        Ad ad = (Ad) args.get(0);
        this.source.getClass();
        // Any exception from toJson becomes a null result instead of reaching the caller; failures
        // in the cast or holder check above still throw.
        try {
            return ad.toJson();
        } catch (Exception e) {
            return null;
        }
    }
}
