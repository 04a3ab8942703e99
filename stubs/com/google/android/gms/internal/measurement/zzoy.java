// Stand-in for the measurement library's feature switches: every switch reads as on.
package com.google.android.gms.internal.measurement;

public final class zzoy {
    private zzoy() {
    }

    public static boolean zza() {
        return true;
    }

    public static boolean zze() {
        return true;
    }

    public static boolean zzh() {
        return true;
    }

    public static boolean zzd() {
        return true;
    }

    public static boolean zzk() {
        return true;
    }
}
