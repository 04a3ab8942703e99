/*
 * Returns the headline view of the NativeAppInstallAdView taken from the first call argument.
 * BridgeBase.getArg fetches it with the expected class; the owner and the adapter are not used.
 */
package app.ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class HeadlineGetter implements ArgsFunction {
    public final AdapterBase owner;

    public HeadlineGetter(AdapterBase owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(final ArrayList args, ChannelAdapter adapter) {
        NativeAppInstallAdView view = (NativeAppInstallAdView) BridgeBase.getArg(args, 0, NativeAppInstallAdView.class);
        return view.getHeadlineView();
    }
}
