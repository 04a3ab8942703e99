/*
 * Script-callable function that returns the asset URL of an Ad for a key: argument 0 is the Ad,
 * argument 1 the asset name passed to Ad.getAssetUrl.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AssetUrlFunction implements ArgsFunction {
    public final AdRepository provider;

    public AssetUrlFunction(AdRepository adRepository) {
        this.provider = adRepository;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        Ad ad = (Ad) arrayList.get(0);
        String str = (String) arrayList.get(1);
        // Only forces a NullPointerException when provider is null; the result is unused.
        this.provider.getClass();
        return ad.getAssetUrl(str);
    }
}
