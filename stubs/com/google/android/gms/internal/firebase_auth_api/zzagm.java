// Stand-in for Firebase Auth's reCAPTCHA config response: the site key path ("projects/P/keys/KEY").
package com.google.android.gms.internal.firebase_auth_api;

public final class zzagm {
    private final String siteKeyPath;

    public zzagm(String siteKeyPath) {
        this.siteKeyPath = siteKeyPath;
    }

    public String zza() {
        return siteKeyPath;
    }
}
