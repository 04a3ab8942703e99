/*
 * Script-callable function that returns the VAST object of the AdResponse in argument 0; the
 * holder is only dereferenced, so a null holder throws NullPointerException.
 */
package app.ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class VastObjectFunction implements ArgsFunction {

    public final AdResponseHolder holder;

    public VastObjectFunction(AdResponseHolder adResponseHolder) {
        this.holder = adResponseHolder;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        AdResponse adResponse = (AdResponse) arrayList.get(0);
        holder.getClass();
        return adResponse.getVastObject();
    }
}
