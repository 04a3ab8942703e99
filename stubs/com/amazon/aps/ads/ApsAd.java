// Stand-in for Amazon's APS ad (an ad service, not rebuilt).
package com.amazon.aps.ads;

public class ApsAd {
    public String slotUuid;

    public String getSlotUuid() {
        return slotUuid;
    }
}
