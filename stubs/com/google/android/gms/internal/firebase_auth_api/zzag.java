// Stand-in for the Firebase Auth SDK's string helper: zzb turns null into "", zzc tells null or empty.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzag {
    public static String zzb(String value) {
        return value == null ? "" : value;
    }

    public static boolean zzc(String value) {
        return value == null || value.isEmpty();
    }
}
