/*
 * Installs the InterstitialListener given as the first argument. It returns null because the call
 * has no result.
 */
package app.ads.bridge;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class InterstitialListenerSetter implements ArgsFunction
{
    public final FairBidHolder owner;

    public InterstitialListenerSetter(FairBidHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public Object call(ArrayList args, ChannelAdapter adapter)
    {
        final InterstitialListener listener = (InterstitialListener) args.get(0);

        // The setter is static, so no ad instance is needed to attach the listener.
        Interstitial.setInterstitialListener(listener);

        return null;
    }
}
