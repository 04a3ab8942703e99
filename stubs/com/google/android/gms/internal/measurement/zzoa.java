// Stand-in for a measurement SDK flag holder: every flag reads as off here.
package com.google.android.gms.internal.measurement;

public final class zzoa {
    public static boolean zza() {
        return false;
    }
}
