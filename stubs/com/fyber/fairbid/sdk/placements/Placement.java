// Stand-in for FairBid's placement (an ad service, not rebuilt).
package com.fyber.fairbid.sdk.placements;

public class Placement {
    public String name;

    public String getName() {
        return name;
    }
}
