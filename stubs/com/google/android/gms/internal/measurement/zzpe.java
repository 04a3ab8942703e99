// Stand-in for a measurement SDK flag holder: its switch reads as on.
package com.google.android.gms.internal.measurement;

public final class zzpe {
    public static boolean zzb() {
        return true;
    }
}
