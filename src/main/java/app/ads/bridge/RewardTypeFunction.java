/*
 * Handler that returns the type of the RewardItem in the first argument, fetched through
 * BridgeBase.getArg with the expected class rather than a raw cast.
 */
package app.ads.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardTypeFunction implements ArgsFunction {
    public final AdapterBase owner;

    public RewardTypeFunction(AdapterBase owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter ctx) {
        this.owner.getClass();
        return ((RewardItem) BridgeBase.getArg(args, 0, RewardItem.class)).getType();
    }
}
