// Stand-in for Unity Ads' banner view (an ad service, not rebuilt): its placement and listener.
package com.unity3d.services.banners;

public class BannerView {
    public String placementId;
    private IListener listener;

    public String getPlacementId() {
        return placementId;
    }

    public IListener getListener() {
        return listener;
    }

    public void setListener(IListener value) {
        listener = value;
    }

    public interface IListener {
    }
}
