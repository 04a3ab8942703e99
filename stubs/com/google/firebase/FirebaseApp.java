// Stand-in for Firebase's app registry: one named app per name, made on first use (no Firebase services run here).
package com.google.firebase;

import java.util.HashMap;

public final class FirebaseApp {
    private static final HashMap<String, FirebaseApp> APPS = new HashMap<>();
    private final String name;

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

    public String getName() {
        return name;
    }
}
