/*
 * Returns the type of the Yandex Reward given as argument 0; holder is only touched to check it
 * for null.
 */
package app.ads.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardTypeInvoker implements ArgsFunction {
  public final RewardHolder holder;

  public RewardTypeInvoker(RewardHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object call(
      ArrayList args,
      @SuppressWarnings("UnusedParameters") ChannelAdapter scope) {
    Reward obj = (Reward) args.get(0);
    holder.getClass();
    return obj.getType();
  }
}
