/*
 * Bridge call returning the end-card redirect URL of the ad parameters given as the first
 * argument.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class EndCardUrlFunction implements ArgsFunction {
    public final AdRepository adapter;

    public EndCardUrlFunction(AdRepository adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter scope) {
        AdParams adParams = (AdParams) args.get(0);
        // Throws on a null adapter first.
        adapter.getClass();
        return adParams.getEndCardRedirectUrl();
    }
}
