/*
 * Returns the placement ID of the BidMachine AdRequestParameters given as argument 0.
 */
package app.ads.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

public final class BidRequestPlacementInvoker implements ArgsFunction {
  public final AdRequestHolder holder;

  public BidRequestPlacementInvoker(AdRequestHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object call(
      ArrayList args,
      @SuppressWarnings("UnusedParameters") ChannelAdapter scope) {
    AdRequestParameters obj = (AdRequestParameters) args.get(0);
    // Throws NullPointerException when holder is null; the returned class is not used.
    holder.getClass();
    return obj.getPlacementId();
  }
}
