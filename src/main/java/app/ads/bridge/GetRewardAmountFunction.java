/*
 * Returns the amount of the RewardItem given as the first argument, fetched through
 * BridgeBase.getArg with RewardItem.class; the held adapter is not read.
 */
package app.ads.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class GetRewardAmountFunction implements ArgsFunction {
    public final AdapterBase adapter;

    public GetRewardAmountFunction(AdapterBase adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList arguments, ChannelAdapter channelAdapter) {
        RewardItem rewardItem = (RewardItem) BridgeBase.getArg(arguments, 0, RewardItem.class);
        return rewardItem.getAmount();
    }
}
