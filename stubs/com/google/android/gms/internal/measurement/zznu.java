// Stand-in for the measurement SDK's flag holder: its switches all read as on, its numbers as 0.
package com.google.android.gms.internal.measurement;

/**
 * The measurement library reads these from its flag configuration rather than returning constants.
 */
public final class zznu {
    public static boolean zza() {
        return true;
    }

    public static boolean zzac() {
        return true;
    }

    public static boolean zzae() {
        return true;
    }

    public static boolean zzaj() {
        return true;
    }

    public static boolean zzav() {
        return true;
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
        return true;
    }

    public static boolean zzv() {
        return true;
    }

    public static long zzat() {
        return 0L;
    }

    public static boolean zzb() {
        return true;
    }

    public static boolean zzal() {
        return true;
    }

    public static boolean zzam() {
        return true;
    }

    public static long zzh() {
        return 0L;
    }

    public static boolean zzbc() {
        return true;
    }

    public static long zzq() {
        return 0L;
    }

    public static boolean zzbg() {
        return true;
    }

    public static boolean zzab() {
        return true;
    }

    public static boolean zzaf() {
        return true;
    }

    public static boolean zzg() {
        return true;
    }
}
