/*
 * Returns the amount of the Reward passed as argument 0; a null owner fails through getClass()
 * before the Reward is read.
 */
package app.ads.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardAmountExtractor implements ArgsFunction {
  public final RewardHolder owner;

  public RewardAmountExtractor(RewardHolder owner) { this.owner = owner; }

  @Override public Object call(ArrayList args, ChannelAdapter o) {
    Reward reward = (Reward) args.get(0);
    owner.getClass();
    return reward.getAmount();
  }
}
