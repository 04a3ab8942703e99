/*
 * Returns the ad size of the PublisherAdView passed as the first argument.
 */
package app.ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class AdSizeGetter implements ArgsFunction
{
    public final AdapterBase owner;

    public AdSizeGetter(AdapterBase owner)
    {
        this.owner = owner;
    }

    @Override
    public Object call(ArrayList args, ChannelAdapter adapter)
    {
        // The argument is fetched through BridgeBase.getArg with the expected class instead of a
        // direct cast.
        final PublisherAdView publisherAdView = (PublisherAdView) BridgeBase.getArg(args, 0, PublisherAdView.class);

        return publisherAdView.getAdSize();
    }
}
