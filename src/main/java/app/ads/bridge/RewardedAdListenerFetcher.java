/*
 * Fetches argument 0 as a Google RewardedVideoAd through BridgeBase.getArg with the expected
 * class, and returns the listener currently set on it. The adapter is unused here.
 */
package app.ads.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

public final class RewardedAdListenerFetcher implements ArgsFunction {

    public final AdapterBase adapter;

    public RewardedAdListenerFetcher(AdapterBase adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callback) {
        return ((RewardedVideoAd) BridgeBase.getArg(args, 0, RewardedVideoAd.class))
                .getRewardedVideoAdListener();
    }
}
