/*
 * Returns the reward name of the PAGRewardItem passed as argument 0; getClass() on owner throws
 * NullPointerException if it is null.
 */
package app.ads.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.ArrayList;

public final class RewardItemNameExtractor implements ArgsFunction {
  public final PangleOwner owner;

  public RewardItemNameExtractor(PangleOwner owner) {
    this.owner = owner;
  }

  @Override public Object call(ArrayList args, ChannelAdapter o) {
    PAGRewardItem item = (PAGRewardItem) args.get(0);
    owner.getClass();
    return item.getRewardName();
  }
}
