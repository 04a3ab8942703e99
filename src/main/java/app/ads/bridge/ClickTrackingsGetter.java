/*
 * Casts argument 0 to Smaato VideoClicks and returns its public clickTrackings field directly; the
 * holder is only null-checked through getClass().
 */
package app.ads.bridge;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class ClickTrackingsGetter implements ArgsFunction {

    public final AdResponseHolder holder;

    public ClickTrackingsGetter(AdResponseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callback) {
        VideoClicks clicks = (VideoClicks) args.get(0);
        holder.getClass();
        return clicks.clickTrackings;
    }
}
