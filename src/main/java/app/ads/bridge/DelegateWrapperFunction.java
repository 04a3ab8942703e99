/*
 * Bridge call that wraps the Chartboost delegate from the first argument in a new DelegateAdapter
 * and returns the wrapper.
 */
package app.ads.bridge;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class DelegateWrapperFunction implements ArgsFunction {
    public final ChartboostHolder adapter;

    public DelegateWrapperFunction(ChartboostHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter scope) {
        ChartboostDelegate chartboostDelegate = (ChartboostDelegate) args.get(0);
        // A null adapter makes this throw before wrapping.
        this.adapter.getClass();
        return new DelegateAdapter(chartboostDelegate);
    }
}
