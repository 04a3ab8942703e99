/*
 * Argument function that returns the content of the RichMediaAdObject given as argument 0.
 */
package app.ads.bridge;

import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.ArrayList;

public final class RichMediaContentExtractor implements ArgsFunction {

    public final AdResponseHolder source;

    public RichMediaContentExtractor(AdResponseHolder holder) {
        source = holder;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter cs) {

        RichMediaAdObject adObject = (RichMediaAdObject) args.get(0);
        // Throws NullPointerException if the holder is null, before the content is read.
        this.source.getClass();
        return adObject.getContent();
    }
}
