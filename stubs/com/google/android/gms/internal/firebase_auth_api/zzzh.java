// Stand-in for Firebase Auth's parse failure.
package com.google.android.gms.internal.firebase_auth_api;

public class zzzh extends RuntimeException {
    public zzzh(Throwable cause) {
        super(cause);
    }
}
