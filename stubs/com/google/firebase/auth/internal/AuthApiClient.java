// Stand-in for Firebase Auth's API client: the sign-in service is not rebuilt, so each request is refused.
package com.google.firebase.auth.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.ActionCodeSettings;

public final class AuthApiClient {
    public Task<Void> zza(FirebaseApp app, ActionCodeSettings settings, String token) {
        return Tasks.forException(new IllegalStateException("Firebase Auth is not available"));
    }
}
