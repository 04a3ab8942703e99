// Stand-in for Chartboost's in-play ad (an ad service, not rebuilt).
package com.chartboost.sdk.InPlay;

public class CBInPlay {
    public String location;

    public String getLocation() {
        return location;
    }
}
