// Stand-in for BidMachine's ad request parameters (an ad service, not rebuilt): placement and ads type.
package io.bidmachine;

public class AdRequestParameters {
    public String placementId;
    public AdsType adsType;

    public String getPlacementId() {
        return placementId;
    }

    public AdsType getAdsType() {
        return adsType;
    }
}
