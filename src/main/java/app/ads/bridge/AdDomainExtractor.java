/*
 * Reads one element of the Ad's repeated adomain field: argument 0 is cast to the adcom Ad and
 * argument 1 to the Integer index.
 */
package app.ads.bridge;

import java.util.ArrayList;

public final class AdDomainExtractor implements ArgsFunction {
  public final AdRequestHolder owner;

  public AdDomainExtractor(AdRequestHolder owner) { this.owner = owner; }

  @Override
  public Object call(ArrayList args, ChannelAdapter o) {
    com.explorestack.protobuf.adcom.Ad ad =
        (com.explorestack.protobuf.adcom.Ad) args.get(0);
    int index = (Integer) args.get(1);
    owner.getClass();
    return ad.getAdomain(index);
  }
}
