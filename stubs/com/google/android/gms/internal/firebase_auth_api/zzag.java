// Stand-in for the Firebase Auth SDK's string helper: zzb turns null into "".
package com.google.android.gms.internal.firebase_auth_api;

public final class zzag {
    public static String zzb(String value) {
        return value == null ? "" : value;
    }
}
