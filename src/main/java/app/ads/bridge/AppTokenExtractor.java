/*
 * Ignores its arguments and returns the app token currently held by HyBid, failing first if the
 * owner is null.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.HyBid;

public final class AppTokenExtractor implements ArgsFunction {
  public final AdRepository owner;

  public AppTokenExtractor(AdRepository owner) { this.owner = owner; }

  @Override
  public Object call(ArrayList args, ChannelAdapter o) {
    owner.getClass();
    return HyBid.getAppToken();
  }
}
