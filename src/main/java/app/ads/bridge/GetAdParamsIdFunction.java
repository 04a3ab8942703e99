/*
 * Returns the id of the AdParams passed as the first argument. The argument is cast directly, so
 * any other type there throws ClassCastException.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class GetAdParamsIdFunction implements ArgsFunction {
    public final AdRepository adapter;

    public GetAdParamsIdFunction(AdRepository adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList arguments, ChannelAdapter channelAdapter) {
        AdParams adParams = (AdParams) arguments.get(0);
        return adParams.getId();
    }
}
