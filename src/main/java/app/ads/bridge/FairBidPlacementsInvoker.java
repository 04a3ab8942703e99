/*
 * Returns the placements handler of the FairBid MediationManager passed as argument 0; neither
 * holder nor scope contributes to the result.
 */
package app.ads.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

public final class FairBidPlacementsInvoker implements ArgsFunction {
  public final FairBidHolder holder;

  public FairBidPlacementsInvoker(FairBidHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object call(
      ArrayList args,
      @SuppressWarnings("UnusedParameters") ChannelAdapter scope) {
    MediationManager adapter = (MediationManager) args.get(0);
    holder.getClass();
    return adapter.getPlacementsHandler();
  }
}
