/*
 * Wraps the app-open ad load callback passed in as argument 0 in a new AppOpenCallbackAdapter and
 * returns that wrapper.
 */
package app.ads.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public final class AdMobAppOpenLoadCallbackInvoker implements ArgsFunction {
  public final AdapterBase holder;

  public AdMobAppOpenLoadCallbackInvoker(AdapterBase holder) {
    this.holder = holder;
  }

  @Override
  public final Object call(
      ArrayList args,
      @SuppressWarnings("UnusedParameters") ChannelAdapter scope) {
    // Unlike a bare cast, getArg is given the expected callback class; the adapter wraps whatever
    // value it returns.
    AppOpenAd.AppOpenAdLoadCallback adapter = (AppOpenAd.AppOpenAdLoadCallback)
        BridgeBase.getArg(args, 0, AppOpenAd.AppOpenAdLoadCallback.class);
    holder.getClass();
    return new AppOpenCallbackAdapter(adapter);
  }
}
