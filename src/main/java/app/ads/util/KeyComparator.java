package app.ads.util;

import app.ads.bridge.BridgeBase;

import java.util.Comparator;

// Orders version keys from the lowest version up.
public final class KeyComparator implements Comparator<String> {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(String first, String second) {
        return BridgeBase.compareVersions(first, second);
    }
}
