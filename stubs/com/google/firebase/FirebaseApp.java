// Stand-in for Firebase's app object (a sign-in service host, not rebuilt): holds the application context.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public final Context a;

    public FirebaseApp(Context context) {
        a = context.getApplicationContext();
    }

    // Checks that the app is not deleted; this stand-in is never deleted.
    public void b() {
    }
}
