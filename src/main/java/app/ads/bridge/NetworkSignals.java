/*
 * A snapshot of four network flags plus a list of integer reasons. The list is stored as given, so
 * its contents can still change later.
 */
package app.ads.bridge;

import java.util.List;

public final class NetworkSignals {
    public final boolean connected;
    public final boolean metered;
    public final boolean roaming;
    public final boolean restricted;
    public final List<Integer> reasons;

    public NetworkSignals(boolean connected, boolean metered, boolean roaming, boolean restricted, List<Integer> reasons) {
        this.connected = connected;
        this.metered = metered;
        this.roaming = roaming;
        this.restricted = restricted;
        this.reasons = reasons;
    }
}
