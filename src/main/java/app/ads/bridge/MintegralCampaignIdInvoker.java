/*
 * Returns the ID of the Mintegral CampaignEx given as argument 0.
 */
package app.ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class MintegralCampaignIdInvoker implements ArgsFunction {
  public final MintegralHolder holder;

  public MintegralCampaignIdInvoker(MintegralHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object call(
      ArrayList args,
      @SuppressWarnings("UnusedParameters") ChannelAdapter scope) {
    CampaignEx obj = (CampaignEx) args.get(0);
    // Fails with NullPointerException when holder is null.
    holder.getClass();
    return obj.getId();
  }
}
