/*
 * Script-callable function that returns getAdm of the Ad.Video in argument 0; a null holder throws
 * NullPointerException before the field is read.
 */
package app.ads.bridge;

import java.util.ArrayList;

public final class VideoAdmFunction implements ArgsFunction {

    public final AdRequestHolder holder;

    public VideoAdmFunction(AdRequestHolder adRequestHolder) {
        this.holder = adRequestHolder;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        com.explorestack.protobuf.adcom.Ad.Video video = (com.explorestack.protobuf.adcom.Ad.Video) arrayList.get(0);
        holder.getClass();
        return video.getAdm();
    }
}
