// Stand-in for MBridge's ad ids (an ad service, not rebuilt).
package com.mbridge.msdk.out;

public class MBridgeIds {
    public String placementId;

    public String getPlacementId() {
        return placementId;
    }
}
