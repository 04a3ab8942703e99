// Stand-in for FairBid's constants (an ad service, not rebuilt): the ad types and the placement type each is.
package com.fyber.fairbid.internal;

public class Constants {
    public enum AdType {
        BANNER, INTERSTITIAL, REWARDED;

        public String getPlacementType() {
            return name();
        }
    }
}
