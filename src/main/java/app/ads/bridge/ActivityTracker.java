/*
 * Activity lifecycle callbacks that keep the eligible activities in a list and report them to a
 * LifecycleCallbacks listener. An activity is eligible only when the listener and the target class
 * are both set and the activity is an instance of that class. Resume updates the state flags,
 * records the first eligible activity and posts a UI task. Create and start events go to
 * background tasks, while stop and destroy run a finish task on the calling thread.
 * ActivityTrackerUpdateTask fills in config, settings, holder and listener.
 */
package app.ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.media.session.t_2;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

// Follows the activities of one configured class and hands their events to the listener.
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Bundle key under which an eligible activity's saved state records the tracking flag.
     */
    public static final String stateKey = StringFog.decrypt("", "");
    public t_2 session;
    public boolean tracking;
    public boolean resumed;
    public boolean paused;
    public boolean stopped;
    public boolean resumedFromState;
    public boolean savedFlag;
    public boolean stateRestored;
    public BaseConfig config;
    public AdConfigParser settings;
    public ConfigStore holder;
    public LifecycleCallbacks listener;
    /**
     * Volatile so that a value written on another thread is seen by the lifecycle callbacks. While
     * it is null, no activity is eligible.
     */
    public volatile Class targetClass;
    public final ArrayList activities = new ArrayList();

    public ActivityTracker(t_2 session) {
        this.session = session;
    }

    /**
     * Returns false while the listener or the target class is still null, so callbacks that arrive
     * before setup are ignored.
     */
    public static boolean isEligible(ActivityTracker tracker, Activity activity) {
        return tracker.listener != null && tracker.targetClass != null && tracker.targetClass.isInstance(activity);
    }

    public static boolean matches(ActivityTracker tracker, Activity activity) {
        return isEligible(tracker, activity);
    }

    public static boolean isTracked(ActivityTracker tracker, Activity activity) {
        return isEligible(tracker, activity);
    }

    /**
     * Notifies the listener only when the activity was in the list, so a second removal of the
     * same activity is silent. ArrayList.remove matches with equals and drops only the first
     * match.
     */
    public final void removeActivity(Activity activity) {
        if (activities.remove(activity)) {
            listener.onActivityRemoved(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Restoring the saved state is left to a background task, so it runs after this callback
        // has returned.
        ThreadUtils.postToBackground(new SavedStateRestorer(this, activity, savedInstanceState));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ThreadUtils.postToBackground(new ActivityCheckTask(this, activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!isEligible(this, activity)) {
            return;
        }
        // A resume clears the paused and stopped flags left over from earlier lifecycle steps.
        resumed = true;
        paused = false;
        stopped = false;
        // tracking is set only on the first eligible resume. If activity A resumes and then
        // activity B resumes, only A is in the list and the listener is told once.
        if (!tracking) {
            tracking = true;
            activities.add(activity);
            listener.onActivityAdded(activity);
        }
        ThreadUtils.runOnUiThread(new ActivityResumeTask(new ActivityHolder(this, activity)));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // paused is set for every activity, eligible or not, before the UI task is posted.
        paused = true;
        ThreadUtils.runOnUiThread(new ActivityPausedTask(this, activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        stopped = true;
        // Unlike create, start, resume and pause, the finish task runs synchronously on the
        // callback thread.
        new ActivityFinishTask(this, activity).run();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (isTracked(this, activity)) {
            // Only eligible activities get the tracking flag written into their outState.
            outState.putBoolean(stateKey, tracking);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroy runs the same finish task as stop, on the calling thread.
        new ActivityFinishTask(this, activity).run();
    }
}
