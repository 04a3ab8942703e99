/*
 * Tells a script whether an AppLovin ad is one of the fixed banner-style sizes.
 */
package app.ads.bridge;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;

import java.util.ArrayList;

public final class ApplovinBannerSizeInvoker implements ArgsFunction {
  public final ApplovinAdapterHolder holder;

  public ApplovinBannerSizeInvoker(ApplovinAdapterHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object call(
      ArrayList args,
      @SuppressWarnings("UnusedParameters") ChannelAdapter scope) {
    AppLovinAd ad = (AppLovinAd) args.get(0);
    holder.getClass();
    // True only for a non-null ad whose size is BANNER, LEADER or MREC; a null ad gives false
    // instead of throwing.
    return ad != null && (ad.getSize() == AppLovinAdSize.BANNER || ad.getSize() == AppLovinAdSize.LEADER || ad.getSize() == AppLovinAdSize.MREC);
  }
}
