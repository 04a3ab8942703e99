/*
 * Process-wide singleton created on the first getInstance call. Later calls return that instance
 * and ignore their own context, so the context kept is the first one passed. Creation is
 * synchronized, so concurrent first calls still make only one instance.
 */
package app.ads.bridge;

import android.content.Context;

public final class AppState {
    public static AppState instance;
    public final Context context;
    public boolean appActive;

    public AppState(Context context) {
        this.context = context;
    }

    public static synchronized AppState getInstance(Context context) {
        if (instance == null) {
            instance = new AppState(context);
        }
        return instance;
    }
}
