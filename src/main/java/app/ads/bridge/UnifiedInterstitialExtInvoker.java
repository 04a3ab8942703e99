/*
 * Returns the ext data of the UnifiedInterstitialAD given as argument 0; like the APPStatus app ID
 * function, it is kept with an APPStatusHolder.
 */
package app.ads.bridge;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.ArrayList;

public final class UnifiedInterstitialExtInvoker implements ArgsFunction {
  public final APPStatusHolder holder;

  public UnifiedInterstitialExtInvoker(APPStatusHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object call(
      ArrayList args,
      @SuppressWarnings("UnusedParameters") ChannelAdapter scope) {
    UnifiedInterstitialAD object = (UnifiedInterstitialAD) args.get(0);
    holder.getClass();
    return object.getExt();
  }
}
