/*
 * Returns the companionClickThrough field of the VastCompanionScenario passed as argument 0; a
 * null owner or null argument throws NullPointerException first.
 */
package app.ads.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class CompanionClickExtractor implements ArgsFunction {
  public final AdResponseHolder owner;

  public CompanionClickExtractor(AdResponseHolder owner) { this.owner = owner; }

  @Override
  public Object call(ArrayList args, ChannelAdapter o) {
    VastCompanionScenario scenario = (VastCompanionScenario) args.get(0);
    owner.getClass();
    return scenario.companionClickThrough;
  }
}
