// Stand-in for Firebase's app registry: one named app per name, made on first use (no Firebase services run here);
// the default app made by initializeApp holds the application context.
package com.google.firebase;

import android.content.Context;
import java.util.HashMap;

public final class FirebaseApp {
    private static final HashMap<String, FirebaseApp> APPS = new HashMap<>();
    private final String name;
    public Context a;

    private FirebaseApp(String name) {
        this.name = name;
    }

    public static synchronized FirebaseApp getInstance(String name) {
        FirebaseApp app = APPS.get(name);
        if (app == null) {
            app = new FirebaseApp(name);
            APPS.put(name, app);
        }
        return app;
    }

    public static FirebaseApp initializeApp(Context context) {
        FirebaseApp app = getInstance("[DEFAULT]");
        app.a = context.getApplicationContext();
        return app;
    }

    public String getName() {
        return name;
    }

    // Checks that the app is not deleted; this stand-in's apps never are.
    public void b() {
    }
}
