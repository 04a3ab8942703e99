/*
 * Tracks the most recently resumed activity through the application's lifecycle callbacks.
 * getCurrentActivity returns that activity, or null once it is destroyed or garbage-collected.
 */
package app.ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

// Knows the activity in front, from the application's activity callbacks.
public final class CurrentActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static CurrentActivityTracker instance;
    public final ArrayList listeners = new ArrayList();
    /**
     * Held weakly, so tracking never keeps a finished activity in memory. It starts empty, so
     * getCurrentActivity returns null until the first resume.
     */
    public WeakReference<Activity> current = new WeakReference<>(null);

    /**
     * Creates the shared tracker on first use; the method is synchronized, so concurrent first
     * calls get the same instance.
     */
    public static synchronized CurrentActivityTracker getInstance() {
        if (instance == null) {
            instance = new CurrentActivityTracker();
        }
        return instance;
    }

    public final Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the current one, so destroying an activity
        // further back leaves the resumed one in place.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
