/*
 * Returns the VAST data of the Ad passed as argument 0; adSource is used only for its getClass()
 * null check.
 */
package app.ads.bridge;

import java.util.ArrayList;

public final class VastAdExtractor implements ArgsFunction {
  public final AdRepository adSource;

  public VastAdExtractor(AdRepository adSource) { this.adSource = adSource; }

  @Override
  public Object call(ArrayList args, ChannelAdapter o) {
    net.pubnative.lite.sdk.models.Ad ad = (net.pubnative.lite.sdk.models.Ad) args.get(0);
    adSource.getClass();
    return ad.getVast();
  }
}
