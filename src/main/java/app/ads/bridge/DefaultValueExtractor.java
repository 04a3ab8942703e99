/*
 * Ignores its arguments and returns the static field d of g_2, failing first when owner is null.
 */
package app.ads.bridge;

import java.util.ArrayList;

public final class DefaultValueExtractor implements ArgsFunction {
  public final ChartboostHolder owner;

  public DefaultValueExtractor(ChartboostHolder owner) {
    this.owner = owner;
  }

  @Override
  public Object call(ArrayList args, ChannelAdapter o) {
    owner.getClass();
    return com.chartboost.sdk.g_2.d;
  }
}
