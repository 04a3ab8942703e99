/*
 * Returns the placement type of the Constants.AdType passed as argument 0, after a getClass() call
 * that fails when owner is null.
 */
package app.ads.bridge;

import com.fyber.fairbid.internal.Constants;

import java.util.ArrayList;

public final class PlacementTypeExtractor implements ArgsFunction {
  public final FairBidHolder owner;

  public PlacementTypeExtractor(FairBidHolder owner) { this.owner = owner; }

  @Override public Object call(ArrayList args, ChannelAdapter o) {
    Constants.AdType adType = (Constants.AdType) args.get(0);
    owner.getClass();
    return adType.getPlacementType();
  }
}
