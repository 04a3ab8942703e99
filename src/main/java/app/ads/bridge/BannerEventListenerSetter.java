/*
 * A script-callable function that sets a BannerView's event listener. It takes the view from
 * argument 0 and the listener from argument 1.
 */
package app.ads.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class BannerEventListenerSetter implements ArgsFunction
{
    public final AdResponseHolder owner;

    public BannerEventListenerSetter(AdResponseHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public Object call(ArrayList args, ChannelAdapter adapter)
    {
        // A short list or a wrongly typed argument throws to the caller. Otherwise the result is
        // always null.
        final BannerView bannerView = (BannerView) args.get(0);
        final BannerView.EventListener listener = (BannerView.EventListener) args.get(1);

        bannerView.setEventListener(listener);

        return null;
    }
}
