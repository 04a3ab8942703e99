/*
 * Forwards Android activity lifecycle callbacks to a ScriptContext as named events. Seven
 * callbacks first ask ScriptContext.isTracked whether the activity is tracked against the
 * activities list, and dispatch only if it is. The other two, onActivityAdded and
 * onActivityRemoved, dispatch for every activity. dispatchEvent then sends each event along two
 * paths. The first is synchronous, through ScriptContext.dispatch under a name built by
 * AdStringUtil.format. The second is asynchronous, as a CallEventTask on the manager's callScope
 * that carries the name as it was passed in.
 */
package app.ads.bridge;

import android.app.Activity;
import android.os.Bundle;

import app.ads.util.AdStringUtil;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ActivityLifecycleTracker extends LifecycleCallbacks {

    public final ScriptContext manager;
    /**
     * Filter list handed to ScriptContext.isTracked on each callback; the constructor stores the
     * caller's list reference without copying it, so later changes to that list affect tracking.
     */
    public final ArrayList activities;

    public ActivityLifecycleTracker(ScriptContext manager, ArrayList activities) {
        this.manager = manager;
        this.activities = activities;
    }

    /**
     * The same args list object reaches both paths, so neither side should mutate it. The
     * synchronous dispatch passes true then false as its two flags, while the task gets false.
     */
    public final void dispatchEvent(String eventName, List args) {
        String resolvedName = AdStringUtil.format("", "", eventName);
        ScriptContext.dispatch(manager, resolvedName, true, false, args);
        // The task is only queued here, so script handlers on this path may run after the callback
        // has returned and on another thread.
        TaskRunner.executeInExecutor(new CallEventTask(manager.callScope, eventName, false, args));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (ScriptContext.isTracked(manager, activity, activities)) {
            // Create and save-instance-state events carry two arguments, the activity and its
            // Bundle, which may be null; the other events carry only the activity.
            dispatchEvent(StringFog.decrypt("", ""),
                    Arrays.asList(activity, savedInstanceState));
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (ScriptContext.isTracked(manager, activity, activities)) {
            dispatchEvent(StringFog.decrypt("", ""),
                    Collections.singletonList(activity));
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (ScriptContext.isTracked(manager, activity, activities)) {
            dispatchEvent(StringFog.decrypt("", ""),
                    Collections.singletonList(activity));
        }
    }

    @Override
    public final void onActivityAdded(Activity activity) {
        // No isTracked check here, so added and removed events dispatch for activities outside the
        // tracked list too.
        dispatchEvent(StringFog.decrypt("", ""),
                Collections.singletonList(activity));
    }

    @Override
    public final void onActivityRemoved(Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""),
                Collections.singletonList(activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (ScriptContext.isTracked(manager, activity, activities)) {
            dispatchEvent(StringFog.decrypt("", ""),
                    Collections.singletonList(activity));
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (ScriptContext.isTracked(manager, activity, activities)) {
            dispatchEvent(StringFog.decrypt("", ""),
                    Arrays.asList(activity, outState));
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (ScriptContext.isTracked(manager, activity, activities)) {
            dispatchEvent(StringFog.decrypt("", ""),
                    Collections.singletonList(activity));
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (ScriptContext.isTracked(manager, activity, activities)) {
            dispatchEvent(StringFog.decrypt("", ""),
                    Collections.singletonList(activity));
        }
    }
}
