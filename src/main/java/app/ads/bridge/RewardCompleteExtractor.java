/*
 * Returns whether the RewardInfo passed as argument 0 reports a complete view, boxed as a Boolean
 * by the Object return type.
 */
package app.ads.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

public final class RewardCompleteExtractor implements ArgsFunction {
  public final CampaignHolder owner;

  public RewardCompleteExtractor(CampaignHolder owner) {
    this.owner = owner;
  }

  @Override
  public Object call(ArrayList args, ChannelAdapter o) {
    RewardInfo info = (RewardInfo) args.get(0);
    owner.getClass();
    return info.isCompleteView();
  }
}
