package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class EndCardUrlFunction implements ArgsFunction {
    public final AdRepository adapter;

    public EndCardUrlFunction(AdRepository adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallScope scope) {
        AdParams adParams = (AdParams) args.get(0);
        adapter.getClass();
        return adParams.getEndCardRedirectUrl();
    }
}
