/*
 * Bridge call that sets the AdListener from argument 1 on the AdManagerAdView from argument 0,
 * fetching both by type through BridgeBase.getArg, and returns null.
 */
package app.ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class SetAdListenerFunction implements ArgsFunction {
    public final AdapterBase adapter;

    public SetAdListenerFunction(AdapterBase adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter scope) {
        // Throws on a null adapter before the view is touched.
        this.adapter.getClass();
        ((AdManagerAdView) BridgeBase.getArg(args, 0, AdManagerAdView.class)).setAdListener((AdListener) BridgeBase.getArg(args, 1, AdListener.class));
        return null;
    }
}
