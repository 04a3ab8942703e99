/*
 * Returns the type field of the Reward passed as the first argument, cast directly; the held
 * adapter is not read.
 */
package app.ads.bridge;

import com.my.target.ads.Reward;

import java.util.ArrayList;

public final class GetRewardTypeFunction implements ArgsFunction {
    public final RewardSource adapter;

    public GetRewardTypeFunction(RewardSource adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList arguments, ChannelAdapter channelAdapter) {
        Reward reward = (Reward) arguments.get(0);
        return reward.type;
    }
}
