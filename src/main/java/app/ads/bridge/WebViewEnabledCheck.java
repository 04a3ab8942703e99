/*
 * Argument function that ignores its arguments and returns the result of
 * Chartboost.isWebViewEnabled(), boxed as the call result.
 */
package app.ads.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class WebViewEnabledCheck implements ArgsFunction {
    public final ChartboostHolder source;

    public WebViewEnabledCheck(ChartboostHolder chartboostOwner) {
        this.source = chartboostOwner;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callScope) {
        // Throws NullPointerException if the holder is null, before the static query runs.
        this.source.getClass();
        return Chartboost.isWebViewEnabled();
    }
}
