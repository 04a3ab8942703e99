/*
 * Keeps one lazily created, shared holder for an Android Handler that callers reach through
 * getInstance.
 */
package app.cache;

import android.os.Handler;

public final class HandlerHolder {
    public static HandlerHolder instance;
    public Handler handler;

    public static synchronized HandlerHolder getInstance() {
        HandlerHolder handlerHolder;
        synchronized (HandlerHolder.class) {
            // The synchronized method and the inner block both lock HandlerHolder.class, so
            // concurrent first calls create only one instance.
            if (instance == null) {
                instance = new HandlerHolder();
            }
            handlerHolder = instance;
        }
        return handlerHolder;
    }
}
