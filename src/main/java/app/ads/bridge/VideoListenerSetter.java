/*
 * Sets the VideoEventListener, the second argument, on the VideoController, the first argument,
 * and returns null.
 */
package app.ads.bridge;

import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;

import java.util.ArrayList;

public final class VideoListenerSetter implements ArgsFunction
{
    public final RewardHolder owner;

    public VideoListenerSetter(RewardHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public Object call(ArrayList args, ChannelAdapter adapter)
    {
        // Arguments are read by position with plain casts, so the controller must come first and
        // the listener second.
        final VideoController controller = (VideoController) args.get(0);
        final VideoEventListener listener = (VideoEventListener) args.get(1);

        controller.setVideoEventListener(listener);

        return null;
    }
}
