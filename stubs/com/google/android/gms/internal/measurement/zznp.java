// Stand-in for a measurement SDK flag holder: its switches all read as on.
package com.google.android.gms.internal.measurement;

public final class zznp {
    public static boolean zzb() {
        return true;
    }
}
