/*
 * Returns the URL of the MediaFile passed as argument 0, wrapped as an ArgsFunction.
 */
package app.ads.bridge;

import com.yandex.mobile.ads.video.playback.model.MediaFile;

import java.util.ArrayList;

public final class MediaFileUrlGetter implements ArgsFunction {
    public final RewardHolder owner;

    public MediaFileUrlGetter(RewardHolder rewardHolder) {
        this.owner = rewardHolder;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter scope) {
        MediaFile mediaFile = (MediaFile) arrayList.get(0);
        // The owner is only null-checked. A missing or wrongly typed argument throws instead of
        // returning.
        this.owner.getClass();
        return mediaFile.getUrl();
    }
}
