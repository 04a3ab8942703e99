/*
 * Removes an IUnityAdsListener passed as argument 0 through the static UnityAds.removeListener,
 * and always returns null.
 */
package app.ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerRemover implements ArgsFunction {
    public final UnityAdsAdapter owner;

    public UnityListenerRemover(UnityAdsAdapter unityAdsBridge) {
        this.owner = unityAdsBridge;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter scope) {
        IUnityAdsListener iUnityAdsListener = (IUnityAdsListener) arrayList.get(0);
        // The owner is only null-checked. An empty list or a wrongly typed argument throws before
        // any removal.
        this.owner.getClass();
        UnityAds.removeListener(iUnityAdsListener);
        return null;
    }
}
