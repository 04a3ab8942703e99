/*
 * On an Activity resume, reads c1_2.a() and, if its field b is still zero, stores there the
 * nanoseconds that have passed since the value in its field f. Every other lifecycle callback is
 * left empty.
 */
package L1;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Tracks the app's start: the time from attach to the first Activity shown.
public final class AppStartTracker implements Application.ActivityLifecycleCallbacks {
    public final Object a;
    public final int b;

    public AppStartTracker(Object owner, int kind) {
        a = owner;
        b = kind;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        c1_2 timeTracker = c1_2.a();
        // A zero b means no figure has been stored yet; once b is set it stays, so later resumes
        // change nothing.
        if (timeTracker.b == 0) {
            timeTracker.b = System.nanoTime() - timeTracker.f;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
    }
}
