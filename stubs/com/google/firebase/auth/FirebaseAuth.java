// Stand-in for Firebase Auth (R8 field names: a_3 = the app, e = the API client, i = the tenant id, f = the current
// user). The sign-in service is not rebuilt: no user is ever signed in, so an access token is always refused.
package com.google.firebase.auth;

import auth.AuthClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.AuthApiClient;
import java.util.HashMap;

public class FirebaseAuth implements AuthClient {
    private static final HashMap<FirebaseApp, FirebaseAuth> INSTANCES = new HashMap<>();
    public final FirebaseApp a_3;
    public final AuthApiClient e = new AuthApiClient();
    public String i;
    public FirebaseUser f;

    private FirebaseAuth(FirebaseApp app) {
        this.a_3 = app;
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = INSTANCES.get(app);
        if (auth == null) {
            auth = new FirebaseAuth(app);
            INSTANCES.put(app, auth);
        }
        return auth;
    }

    @Override
    public Task<?> getAccessToken(boolean refresh) {
        return Tasks.forException(new IllegalStateException("No user is signed in"));
    }

    public Task<?> h(FirebaseUser user, boolean forceRefresh) {
        return getAccessToken(forceRefresh);
    }

    public void e(String tenantId) {
        this.i = tenantId;
    }
}
