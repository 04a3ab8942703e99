/*
 * Returns the encoded video URL of the CampaignEx passed as argument 0, read through
 * getVideoUrlEncode.
 */
package app.ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignVideoUrlInvoker implements ArgsFunction {
  public final CampaignHolder holder;

  public CampaignVideoUrlInvoker(CampaignHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object call(
      ArrayList args,
      @SuppressWarnings("UnusedParameters") ChannelAdapter scope) {
    CampaignEx obj = (CampaignEx) args.get(0);
    // Throws when holder is null; otherwise has no effect.
    holder.getClass();
    return obj.getVideoUrlEncode();
  }
}
