// Stand-in for Firebase Auth's stored user (R8 names): h = the app's name, f = the token state, l = the version,
// m = anonymous (null until known), n = the metadata, r = the passkeys, D sets the second factors.
package com.google.firebase.auth.internal;

import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.zzan;
import java.util.ArrayList;
import java.util.List;

public class zzad extends FirebaseUser {
    public final String h;
    public final List<zzz> userInfos;
    public zzagl f;
    public Boolean m;
    public String l;
    public zzaf n;
    public List<zzan> r;
    public List<MultiFactorInfo> factors = new ArrayList<>();

    public zzad(FirebaseApp app, List<? extends zzz> userInfos) {
        this.h = app.getName();
        this.userInfos = new ArrayList<>(userInfos);
    }

    public void D(List<MultiFactorInfo> factors) {
        this.factors = factors == null ? new ArrayList<>() : new ArrayList<>(factors);
    }
}
