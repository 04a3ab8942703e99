// Stand-in for a measurement SDK flag holder: its switches all read as on.
package com.google.android.gms.internal.measurement;

public final class zzot {
    public static boolean zze() {
        return true;
    }

    public static boolean zza() {
        return true;
    }
}
