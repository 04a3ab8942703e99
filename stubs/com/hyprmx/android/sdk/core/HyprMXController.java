// Stand-in for HyprMX's controller (an ad service, not rebuilt).
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    public Object placementController;

    public Object getPlacementController() {
        return placementController;
    }
}
