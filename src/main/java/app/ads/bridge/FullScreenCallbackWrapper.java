/*
 * Takes argument 0 as a FullScreenContentCallback via BridgeBase.getArg and returns it wrapped in
 * a new FullScreenCallbackAdapter; the owner is checked for null first.
 */
package app.ads.bridge;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;

public final class FullScreenCallbackWrapper implements ArgsFunction {
  public final AdapterBase owner;

  public FullScreenCallbackWrapper(AdapterBase owner) { this.owner = owner; }

  @Override public Object call(ArrayList args, ChannelAdapter o) {
    owner.getClass();
    FullScreenContentCallback callback = (FullScreenContentCallback) BridgeBase.getArg(args, 0, FullScreenContentCallback.class);
    return new FullScreenCallbackAdapter(callback);
  }
}
