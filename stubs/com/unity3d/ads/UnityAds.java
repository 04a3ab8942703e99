// Stand-in for Unity Ads' entry (an ad service, not rebuilt): its version and the 3.x listeners added to it; the first is the listener.
package com.unity3d.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class UnityAds {
    public static String version = "3.7.5";
    public static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();

    public static String getVersion() {
        return version;
    }

    public static IUnityAdsListener getListener() {
        return listeners.isEmpty() ? null : listeners.iterator().next();
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }
}
