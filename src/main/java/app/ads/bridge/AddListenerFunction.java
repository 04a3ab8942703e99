/*
 * Bridge call that registers the Unity Ads listener passed as the first argument with UnityAds,
 * then returns null.
 */
package app.ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class AddListenerFunction implements ArgsFunction {
    public final UnityAdsAdapter adapter;

    public AddListenerFunction(UnityAdsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callerScope) {
        IUnityAdsListener listener = (IUnityAdsListener) args.get(0);
        // Throws NullPointerException if the adapter is null, before any SDK call.
        this.adapter.getClass();
        UnityAds.addListener(listener);
        return null;
    }
}
