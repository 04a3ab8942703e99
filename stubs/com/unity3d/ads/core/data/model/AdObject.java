// Stand-in for Unity Ads' loaded ad (an ad service, not rebuilt).
package com.unity3d.ads.core.data.model;

import com.google.protobuf.ByteString;
import com.unity3d.ads.UnityAdsLoadOptions;

public class AdObject {
    public ByteString trackingToken;
    public String placementId;
    public ByteString opportunityId;
    public UnityAdsLoadOptions loadOptions;

    public ByteString getTrackingToken() {
        return trackingToken;
    }

    public String getPlacementId() {
        return placementId;
    }

    public ByteString getOpportunityId() {
        return opportunityId;
    }

    public UnityAdsLoadOptions getLoadOptions() {
        return loadOptions;
    }
}
