package app.ads.bridge;

import android.app.Activity;
import android.app.Application;

// The activity callbacks, and those of an activity that a tracker starts or stops following.
public abstract class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public abstract void onActivityAdded(Activity activity);

    public abstract void onActivityRemoved(Activity activity);
}
