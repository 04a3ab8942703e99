// Stand-in for Inneractive's ad spot (an ad service, not rebuilt).
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    public Object selectedUnitController;

    public Object getSelectedUnitController() {
        return selectedUnitController;
    }
}
