/*
 * Casts argument 0 to a PubNative VAST MediaFile and returns its text; the repository is touched
 * only by a getClass() null check.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;

public final class MediaFileTextGetter implements ArgsFunction {

    public final AdRepository repository;

    public MediaFileTextGetter(AdRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callback) {
        MediaFile file = (MediaFile) args.get(0);
        repository.getClass();
        return file.getText();
    }
}
