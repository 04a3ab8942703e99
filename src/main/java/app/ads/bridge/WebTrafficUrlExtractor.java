/*
 * Returns the urls field of the WebTrafficObject passed as argument 0, read directly rather than
 * through a getter, after the owner null check.
 */
package app.ads.bridge;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.ArrayList;

public final class WebTrafficUrlExtractor implements ArgsFunction {
  public final ControllerHolder owner;

  public WebTrafficUrlExtractor(ControllerHolder owner) {
    this.owner = owner;
  }

  @Override
  public Object call(ArrayList args, ChannelAdapter o) {
    WebTrafficObject object = (WebTrafficObject) args.get(0);
    owner.getClass();
    return object.urls;
  }
}
