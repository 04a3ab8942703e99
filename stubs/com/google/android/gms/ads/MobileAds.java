// Stand-in for the GMA SDK's entry point (an ad service, not rebuilt): the stand-in's version.
package com.google.android.gms.ads;

public final class MobileAds {
    public static VersionInfo getVersion() {
        return new VersionInfo(0, 0, 0);
    }
}
