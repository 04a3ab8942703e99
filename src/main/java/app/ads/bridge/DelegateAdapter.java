/*
 * Extends ChartboostDelegate and keeps the delegate it wraps; it overrides none of the callbacks
 * itself.
 */
package app.ads.bridge;

import com.chartboost.sdk.ChartboostDelegate;

public final class DelegateAdapter extends ChartboostDelegate {
    public final ChartboostDelegate delegate;

    public DelegateAdapter(ChartboostDelegate delegate) {
        this.delegate = delegate;
    }
}
