/*
 * An ArgsFunction that expects the rewarded ad at index 0 and its listener at index 1, sets that
 * listener on the ad and returns null. Fewer than two arguments throw IndexOutOfBoundsException,
 * and wrong types throw ClassCastException.
 */
package app.ads.bridge;

import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;

import java.util.ArrayList;

public final class OguryRewardedListenerSetter implements ArgsFunction
{
    public final OguryHolder owner;

    public OguryRewardedListenerSetter(OguryHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public Object call(ArrayList args, ChannelAdapter adapter)
    {
        final OguryRewardedAd ad = (OguryRewardedAd) args.get(0);
        final OguryRewardedAdListener listener = (OguryRewardedAdListener) args.get(1);

        ad.setListener(listener);

        return null;
    }
}
