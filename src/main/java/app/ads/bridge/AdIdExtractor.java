/*
 * Returns the id of the adcom Ad passed as argument 0; the holder is only checked for null through
 * getClass().
 */
package app.ads.bridge;

import java.util.ArrayList;

public final class AdIdExtractor implements ArgsFunction {
  public final AdRequestHolder adSource;

  public AdIdExtractor(AdRequestHolder adSource) { this.adSource = adSource; }

  @Override
  public Object call(ArrayList args, ChannelAdapter o) {
    com.explorestack.protobuf.adcom.Ad ad =
        (com.explorestack.protobuf.adcom.Ad) args.get(0);
    adSource.getClass();
    return ad.getId();
  }
}
