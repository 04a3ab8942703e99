package app.ads.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class WebViewEnabledCheck implements ArgsFunction {
    public final ChartboostOwner source;

    public WebViewEnabledCheck(ChartboostOwner chartboostOwner) {
        this.source = chartboostOwner;
    }

    @Override
    public final Object invoke(ArrayList args, CallScope callScope) {
        this.source.getClass();
        return Chartboost.isWebViewEnabled();
    }
}
