// Stand-in for Firebase Auth's user info of one provider, read from its stored JSON.
package com.google.firebase.auth.internal;

import com.google.android.gms.internal.firebase_auth_api.zzzh;
import org.json.JSONException;
import org.json.JSONObject;

public class zzz {
    public final String uid;
    public final String providerId;

    public zzz(String uid, String providerId) {
        this.uid = uid;
        this.providerId = providerId;
    }

    public static zzz z(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new zzz(object.optString("userId", null), object.optString("providerId", null));
        } catch (JSONException e) {
            throw new zzzh(e);
        }
    }
}
