/*
 * Bridge call that returns the ad's beacons of the type named in the second argument.
 */
package app.ads.bridge;

import java.util.ArrayList;

public final class BeaconsFunction implements ArgsFunction {
    public final AdRepository adapter;

    public BeaconsFunction(AdRepository adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callerScope) {
        net.pubnative.lite.sdk.models.Ad ad = (net.pubnative.lite.sdk.models.Ad) args.get(0);
        String str = (String) args.get(1);
        // Throws NullPointerException on a null adapter, before the ad is read.
        this.adapter.getClass();
        return ad.getBeacons(str);
    }
}
