package app.ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class CallToActionViewGetter implements ArgsFunction {

    public final AdapterBase adapter;

    public CallToActionViewGetter(AdapterBase adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object apply(ArrayList args, ChannelAdapter callback) {
        return ((NativeAppInstallAdView) BridgeBase.castArgument(args, 0, NativeAppInstallAdView.class))
                .getCallToActionView();
    }
}
