// Stand-in for FairBid's mediation manager (an ad service, not rebuilt): its placements handler.
package com.fyber.fairbid.mediation;

public class MediationManager {
    public Object placementsHandler;

    public Object getPlacementsHandler() {
        return placementsHandler;
    }
}
