/*
 * Ignores both arguments and returns whatever FairBid.assertStarted returns, so a script can run
 * that check on demand.
 */
package app.ads.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class FairBidStartInvoker implements ArgsFunction {
  public final FairBidHolder holder;

  public FairBidStartInvoker(FairBidHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object call(
      @SuppressWarnings("UnusedParameters") ArrayList args,
      @SuppressWarnings("UnusedParameters") ChannelAdapter scope) {
    holder.getClass();
    return FairBid.assertStarted();
  }
}
