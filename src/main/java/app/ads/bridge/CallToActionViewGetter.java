/*
 * Fetches argument 0 as a Google NativeAppInstallAdView through BridgeBase.getArg with the
 * expected class, and returns its call-to-action view. The adapter field is not read.
 */
package app.ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class CallToActionViewGetter implements ArgsFunction {

    public final AdapterBase adapter;

    public CallToActionViewGetter(AdapterBase adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callback) {
        return ((NativeAppInstallAdView) BridgeBase.getArg(args, 0, NativeAppInstallAdView.class))
                .getCallToActionView();
    }
}
