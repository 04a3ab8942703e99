/*
 * Returns the advertiser id of the CampaignEx passed as argument 0, after getClass() makes a null
 * owner fail with NullPointerException.
 */
package app.ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class AdvIdExtractor implements ArgsFunction {
  public final MintegralHolder owner;

  public AdvIdExtractor(MintegralHolder owner) { this.owner = owner; }

  @Override
  public Object call(ArrayList args, ChannelAdapter o) {
    CampaignEx campaign = (CampaignEx) args.get(0);
    owner.getClass();
    return campaign.getAdvId();
  }
}
