/*
 * Returns the reward name from the RewardInfo passed as argument 0, with adSource used only for a
 * null check.
 */
package app.ads.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

public final class RewardNameExtractor implements ArgsFunction {
  public final CampaignHolder adSource;

  public RewardNameExtractor(CampaignHolder adSource) { this.adSource = adSource; }

  @Override
  public Object call(ArrayList args, ChannelAdapter o) {
    RewardInfo info = (RewardInfo) args.get(0);
    adSource.getClass();
    return info.getRewardName();
  }
}
