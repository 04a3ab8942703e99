// Stand-in for a measurement SDK flag holder: every flag reads as off here.
package com.google.android.gms.internal.measurement;

public final class zzot {
    public static boolean zze() {
        return false;
    }
}
