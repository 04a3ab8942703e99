/*
 * Script-callable function that returns the campaign object of the reward video activity in
 * argument 0; the holder is only dereferenced, failing with NullPointerException when null.
 */
package app.ads.bridge;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.ArrayList;

public final class RewardCampaignFunction implements ArgsFunction {

    public final MintegralHolder holder;

    public RewardCampaignFunction(MintegralHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        MTGRewardVideoActivity mTGRewardVideoActivity = (MTGRewardVideoActivity) arrayList.get(0);
        holder.getClass();
        return mTGRewardVideoActivity.getCampaignEx();
    }
}
