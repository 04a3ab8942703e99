/*
 * Script-callable function that returns the videoClicks field of the VastMediaFileScenario in
 * argument 0, read directly; the holder is only dereferenced, so a null holder throws
 * NullPointerException.
 */
package app.ads.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

public final class VideoClicksFunction implements ArgsFunction {

    public final AdResponseHolder holder;

    public VideoClicksFunction(AdResponseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        VastMediaFileScenario vastMediaFileScenario = (VastMediaFileScenario) arrayList.get(0);
        holder.getClass();
        return vastMediaFileScenario.videoClicks;
    }
}
