/*
 * Returns the creative id of the Ad passed as argument 0, wrapped as an ArgsFunction.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class CreativeIdGetter implements ArgsFunction {
    public final AdRepository owner;

     public CreativeIdGetter(final AdRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(final ArrayList args, final ChannelAdapter scope) {
        final Ad ad = (Ad) args.get(0);
        // The owner is only null-checked. An empty list or a non-Ad argument throws.
        this.owner.getClass();
        return ad.getCreativeId();
    }
}
