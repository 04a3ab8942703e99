/*
 * Returns the AdListener of the AdView passed as the first argument, fetched through
 * BridgeBase.getArg with AdView.class; the held adapter is not read.
 */
package app.ads.bridge;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class GetAdListenerFunction implements ArgsFunction {
    public final AdapterBase adapter;

    public GetAdListenerFunction(AdapterBase adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList arguments, ChannelAdapter channelAdapter) {
        AdView adView = (AdView) BridgeBase.getArg(arguments, 0, AdView.class);
        return adView.getAdListener();
    }
}
