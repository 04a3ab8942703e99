/*
 * Script-callable function that takes the AdRequestParameters in argument 0 and returns its ads
 * type's name; the holder is only dereferenced, so a null holder throws NullPointerException.
 */
package app.ads.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

public final class AdsTypeNameFunction implements ArgsFunction {

    public final AdRequestHolder holder;

    public AdsTypeNameFunction(AdRequestHolder adRequestHolder) {
        this.holder = adRequestHolder;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        AdRequestParameters adRequestParameters = (AdRequestParameters) arrayList.get(0);
        holder.getClass();
        return adRequestParameters.getAdsType().getName();
    }
}
