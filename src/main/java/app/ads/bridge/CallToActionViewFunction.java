/*
 * Script-callable function that fetches argument 0 as a NativeContentAdView through
 * BridgeBase.getArg, which checks its type, and returns that view's call-to-action view.
 */
package app.ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class CallToActionViewFunction implements ArgsFunction {
    public final AdapterBase host;

    public CallToActionViewFunction(AdapterBase adapterBase) {
        this.host = adapterBase;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        // Only a null check on host; the result is unused.
        this.host.getClass();
        return ((NativeContentAdView) BridgeBase.getArg(arrayList, 0, NativeContentAdView.class)).getCallToActionView();
    }
}
