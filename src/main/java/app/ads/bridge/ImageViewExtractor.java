/*
 * Fetches argument 0 as a NativeAdView through BridgeBase.getArg and returns that view's image
 * view, after the owner null check.
 */
package app.ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class ImageViewExtractor implements ArgsFunction {
  public final AdapterBase owner;

  public ImageViewExtractor(AdapterBase owner) { this.owner = owner; }

  @Override public Object call(ArrayList args, ChannelAdapter o) {
    owner.getClass();
    NativeAdView view = (NativeAdView) BridgeBase.getArg(args, 0, NativeAdView.class);
    return view.getImageView();
  }
}
