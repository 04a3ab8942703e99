/*
 * Handler that installs its second argument as the event listener of the RewardedAd in its first
 * argument and returns null. A wrong argument type fails with ClassCastException, and the owner is
 * dereferenced only so that a null owner fails fast.
 */
package app.ads.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.util.ArrayList;

public final class SetAdEventListenerFunction implements ArgsFunction {
    public final RewardHolder owner;

    public SetAdEventListenerFunction(RewardHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter ctx) {
        RewardedAd rewardedAd = (RewardedAd) args.get(0);
        RewardedAdEventListener listener = (RewardedAdEventListener) args.get(1);
        this.owner.getClass();
        rewardedAd.setAdEventListener(listener);
        return null;
    }
}
