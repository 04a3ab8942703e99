// Stand-in for Unity Ads' 3.x listener (an ad service, not rebuilt).
package com.unity3d.ads;

public interface IUnityAdsListener {
}
