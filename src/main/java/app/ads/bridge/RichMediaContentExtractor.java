package app.ads.bridge;

import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.ArrayList;

public final class RichMediaContentExtractor implements ArgsFunction {

    public final AdResponseHolder source;

    public RichMediaContentExtractor(AdResponseHolder holder) {
        source = holder;
    }

    @Override
    public final Object invoke(ArrayList args, CallScope cs) {

        RichMediaAdObject adObject = (RichMediaAdObject) args.get(0);
        this.source.getClass();
        return adObject.getContent();
    }
}
