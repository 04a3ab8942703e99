package app.ads.bridge;

import app.cache.Request;

// Holds the request whose controller a BeaconTask reports to.
public final class BeaconOwner {
    public final Request request;

    public BeaconOwner(Request request) {
        this.request = request;
    }
}
