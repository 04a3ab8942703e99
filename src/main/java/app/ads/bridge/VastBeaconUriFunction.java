/*
 * Handler that returns the uri field of the VastBeacon passed as its first argument; it
 * dereferences the owner only so that a null owner fails fast.
 */
package app.ads.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class VastBeaconUriFunction implements ArgsFunction {
    public final AdResponseHolder owner;

    public VastBeaconUriFunction(AdResponseHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter ctx) {
        VastBeacon beacon = (VastBeacon) args.get(0);
        this.owner.getClass();
        return beacon.uri;
    }
}
