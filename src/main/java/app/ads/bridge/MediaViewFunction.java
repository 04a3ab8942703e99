/*
 * Script-callable function that fetches argument 0 as a NativeAppInstallAdView through
 * BridgeBase.getArg, which checks its type, and returns its media view.
 */
package app.ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class MediaViewFunction implements ArgsFunction {
    public final AdapterBase host;

    public MediaViewFunction(AdapterBase adapterBase) {
        this.host = adapterBase;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        this.host.getClass();
        return ((NativeAppInstallAdView) BridgeBase.getArg(arrayList, 0, NativeAppInstallAdView.class)).getMediaView();
    }
}
