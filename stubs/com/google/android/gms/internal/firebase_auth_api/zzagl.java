// Stand-in for Firebase Auth's token state, read from its stored JSON.
package com.google.android.gms.internal.firebase_auth_api;

import org.json.JSONException;
import org.json.JSONObject;

public class zzagl {
    public final String accessToken;
    public final String refreshToken;

    public zzagl(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public static zzagl zzb(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new zzagl(object.optString("accessToken", null), object.optString("refreshToken", null));
        } catch (JSONException e) {
            throw new zzzh(e);
        }
    }
}
