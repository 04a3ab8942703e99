/*
 * Returns the creative id from the DTBAdResponse passed as argument 0; the owner reference is only
 * checked for null.
 */
package app.ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class CridExtractor implements ArgsFunction {
  public final EventDispatcher owner;

  public CridExtractor(EventDispatcher owner) { this.owner = owner; }

  @Override
  public Object call(ArrayList args, ChannelAdapter o) {
    DTBAdResponse response = (DTBAdResponse) args.get(0);
    owner.getClass();
    return response.getCrid();
  }
}
