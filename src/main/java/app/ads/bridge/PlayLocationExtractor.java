/*
 * Returns the location of the CBInPlay passed as argument 0; the owner is touched only through
 * getClass(), as a null check.
 */
package app.ads.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.ArrayList;

public final class PlayLocationExtractor implements ArgsFunction {
  public final ChartboostHolder owner;

  public PlayLocationExtractor(ChartboostHolder owner) {
    this.owner = owner;
  }

  @Override
  public Object call(ArrayList args, ChannelAdapter o) {
    CBInPlay inPlay = (CBInPlay) args.get(0);
    owner.getClass();
    return inPlay.getLocation();
  }
}
