/*
 * Casts argument 0 to a ChartboostDelegate and installs it through the static
 * Chartboost.setDelegate. That call is process-wide, so it replaces any delegate set elsewhere.
 * The method returns null.
 */
package app.ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateSetter implements ArgsFunction {

    public final ChartboostHolder holder;

    public ChartboostDelegateSetter(ChartboostHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callback) {
        ChartboostDelegate delegate = (ChartboostDelegate) args.get(0);
        holder.getClass();
        Chartboost.setDelegate(delegate);
        return null;
    }
}
