/*
 * A lazily made singleton. registerCallbacks stores a context and a listener together under the
 * instance lock, so a later call replaces both.
 */
package app.cache;

import android.content.Context;

public final class Launcher {
    public static Launcher instance;
    public Context context;
    public Object listener;

    public static synchronized Launcher getInstance() {
        if (instance == null) {
            instance = new Launcher();
        }
        return instance;
    }

    public synchronized void registerCallbacks(Context context, Object listener) {
        this.context = context;
        this.listener = listener;
    }
}
