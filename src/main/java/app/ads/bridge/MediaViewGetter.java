/*
 * Returns the MediaView of the NativeAdView passed as the first argument.
 */
package app.ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class MediaViewGetter implements ArgsFunction
{
    public final AdapterBase owner;

    public MediaViewGetter(AdapterBase owner)
    {
        this.owner = owner;
    }

    @Override
    public Object call(ArrayList args, ChannelAdapter adapter)
    {
        // The argument is fetched through BridgeBase.getArg with the expected class instead of a
        // direct cast.
        final NativeAdView mediaView = (NativeAdView) BridgeBase.getArg(args, 0, NativeAdView.class);

        return mediaView.getMediaView();
    }
}
