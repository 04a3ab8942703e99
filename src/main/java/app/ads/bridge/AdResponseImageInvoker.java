/*
 * Returns the image URL of the Smaato AdResponse given as argument 0; an empty argument list makes
 * get(0) throw IndexOutOfBoundsException.
 */
package app.ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class AdResponseImageInvoker implements ArgsFunction {
  public final AdResponseHolder holder;

  public AdResponseImageInvoker(AdResponseHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object call(
      ArrayList args,
      @SuppressWarnings("UnusedParameters") ChannelAdapter scope) {
    AdResponse response = (AdResponse) args.get(0);
    holder.getClass();
    return response.getImageUrl();
  }
}
