/*
 * Casts argument 0 to PubNative AdParams and returns its video file URL list; the repository is
 * only null-checked through getClass().
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoUrlsGetter implements ArgsFunction {

    public final AdRepository repository;

    public VideoUrlsGetter(AdRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callback) {
        AdParams params = (AdParams) args.get(0);
        repository.getClass();
        return params.getVideoFileUrlsList();
    }
}
