package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdController;

public final class VideoAdParamsHandler implements ArgsFunction {
    public final AdRepository owner;

    public VideoAdParamsHandler(AdRepository adRepository) {
        owner = adRepository;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        VideoAdController videoAdController = (VideoAdController) arrayList.get(0);
        owner.getClass();
        return videoAdController.getAdParams();
    }
}
