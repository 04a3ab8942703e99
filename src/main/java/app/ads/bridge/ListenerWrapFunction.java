/*
 * Script-callable function that wraps the VideoAdListener in argument 0 in a new ListenerAdapter;
 * the holder is only dereferenced, so a null holder throws first.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class ListenerWrapFunction implements ArgsFunction {

    public final AdRepository holder;

    public ListenerWrapFunction(AdRepository holder) {
        this.holder = holder;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        VideoAdListener videoAdListener = (VideoAdListener) arrayList.get(0);
        holder.getClass();
        return new ListenerAdapter(videoAdListener);
    }
}
