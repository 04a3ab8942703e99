/*
 * Argument function that attaches an AdListener to an AdView, both taken from the argument list,
 * and returns null.
 */
package app.ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class AdViewListenerSetter implements ArgsFunction {
    public final AdapterBase source;

    public AdViewListenerSetter(AdapterBase adapterBase) {
        this.source = adapterBase;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callScope) {
        this.source.getClass();
        // BridgeBase.getArg fetches each argument by index and expected class; index 0 must be the
        // view and index 1 the listener, so callers must pass them in that order.
        AdView adView = (AdView) BridgeBase.getArg(args, 0, AdView.class);
        AdListener listener = (AdListener) BridgeBase.getArg(args, 1, AdListener.class);
        adView.setAdListener(listener);
        return null;
    }
}
