// Stand-in for the measurement SDK's flag holder: every flag reads as off / zero here.
package com.google.android.gms.internal.measurement;

public final class zznu {
    public static boolean zza() {
        return false;
    }

    public static boolean zzac() {
        return false;
    }

    public static boolean zzae() {
        return false;
    }

    public static boolean zzaj() {
        return false;
    }

    public static boolean zzav() {
        return false;
    }

    public static long zzaw() {
        return 0L;
    }

    public static long zzk() {
        return 0L;
    }

    public static long zzn() {
        return 0L;
    }

    public static boolean zzt() {
        return false;
    }

    public static boolean zzv() {
        return false;
    }
}
