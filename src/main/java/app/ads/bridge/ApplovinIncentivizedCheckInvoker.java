/*
 * Tells a script whether an AppLovin ad is of the incentivized type.
 */
package app.ads.bridge;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdType;

import java.util.ArrayList;

public final class ApplovinIncentivizedCheckInvoker implements ArgsFunction {
  public final ApplovinAdapterHolder holder;

  public ApplovinIncentivizedCheckInvoker(ApplovinAdapterHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object call(
      ArrayList args,
      @SuppressWarnings("UnusedParameters") ChannelAdapter scope) {
    AppLovinAd ad = (AppLovinAd) args.get(0);
    holder.getClass();
    // The null test short-circuits first, so a null ad returns false; otherwise the type is
    // compared to INCENTIVIZED with equals.
    return ad != null && ad.getType().equals(AppLovinAdType.INCENTIVIZED);
  }
}
