// Stand-in for Firebase Auth's user metadata, read from its stored JSON.
package com.google.firebase.auth.internal;

import org.json.JSONObject;

public class zzaf {
    public final long lastSignInTimestamp;
    public final long creationTimestamp;

    public zzaf(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    public static zzaf a(JSONObject json) {
        if (json == null) {
            return null;
        }
        return new zzaf(json.optLong("lastSignInTimestamp"), json.optLong("creationTimestamp"));
    }
}
