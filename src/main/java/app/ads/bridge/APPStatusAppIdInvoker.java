/*
 * Returns the app ID of the APPStatus given as argument 0; the scope argument is never read.
 */
package app.ads.bridge;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.ArrayList;

public final class APPStatusAppIdInvoker implements ArgsFunction {
  public final APPStatusHolder holder;

  public APPStatusAppIdInvoker(APPStatusHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object call(
      ArrayList args,
      @SuppressWarnings("UnusedParameters") ChannelAdapter scope) {
    APPStatus obj = (APPStatus) args.get(0);
    // Result ignored; this only throws NullPointerException when holder is null.
    holder.getClass();
    return obj.getAPPID();
  }
}
