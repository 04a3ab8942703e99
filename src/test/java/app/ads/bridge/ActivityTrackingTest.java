package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.session.t_2;
import app.cache.SecureFileStore;
import anasheed.islamiya.app.App;
import anasheed.islamiya.app.MainActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Config updates make one tracker per key; a tracker follows its class's activities and forwards their events. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackingTest {
    final List<String> events = new ArrayList<>();
    final LifecycleCallbacks listener = new LifecycleCallbacks() {
        public void onActivityAdded(Activity a) { events.add("added"); }
        public void onActivityRemoved(Activity a) { events.add("removed"); }
        public void onActivityCreated(Activity a, Bundle b) { }
        public void onActivityStarted(Activity a) { }
        public void onActivityResumed(Activity a) { events.add("resumed"); }
        public void onActivityPaused(Activity a) { events.add("paused"); }
        public void onActivityStopped(Activity a) { }
        public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        public void onActivityDestroyed(Activity a) { }
    };

    @Test
    public void trackerLoadsItsClassThenForwardsTheActivityLifecycle() throws Exception {
        ConfigCache cache = new ConfigCache();
        JSONObject config = new JSONObject().put("", Activity.class.getName());
        t_2 session = new t_2(RuntimeEnvironment.getApplication());
        new ActivityTrackerUpdateTask(cache, config, session, new ConfigStore(), listener).run();
        ActivityTracker tracker = (ActivityTracker) cache.entries.get(Activity.class.getName());
        drainBackground();
        assertSame(Activity.class, tracker.targetClass);
        shadowOf(Looper.getMainLooper()).idle();

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tracker.tracking);
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().finish();
        controller.stop().destroy();
        drainBackground();
        assertEquals(List.of("added", "resumed", "paused", "removed"), events);
        assertFalse(tracker.tracking);

        new ActivityTrackerUpdateTask(cache, config, session, new ConfigStore(), listener).run();
        assertSame(tracker, cache.entries.get(Activity.class.getName()));
    }

    // waits for the background thread to run what was posted to it
    static void drainBackground() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ThreadUtils.backgroundHandler.post(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    /** A script statement that records the arguments its function was called with. */
    static final class Record extends Statement {
        final List<List> calls = Collections.synchronizedList(new ArrayList<>());

        @Override
        public ScriptValue doExecute(VariableScope scope, ScriptContext context) {
            calls.add(Arrays.asList(scope.lookup("activity"), scope.lookup("state")));
            return new ScriptValue(null);
        }
    }

    @Test
    public void theAppsLifecycleTrackerRunsTheScriptForTrackedActivitiesOnly() throws Exception {
        ScriptContext script = ((App) RuntimeEnvironment.getApplication()).script;
        Record body = new Record();
        script.globals.assign(new ScriptFunction(Arrays.asList("activity", "state"), Collections.singletonList(body)), "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TaskRunner.executor.submit(() -> { }).get();
        // created, started, resumed: each now and again on the task runner
        assertEquals(6, body.calls.size());
        assertEquals(Arrays.asList(main, null), body.calls.get(0));
        Robolectric.buildActivity(Activity.class).setup();
        TaskRunner.executor.submit(() -> { }).get();
        assertEquals(6, body.calls.size());
        ActivityHolder holder = new ActivityHolder(null, main);
        holder.context = script;
        new ActivityEventTask(holder, "", main).run();
        assertEquals(7, body.calls.size());
    }

    @Test
    public void savedStateRestoresTheFlagOnlyForTrackedActivities() {
        ActivityTracker tracker = new ActivityTracker(null);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Bundle state = new Bundle();
        state.putBoolean(ActivityTracker.stateKey, true);
        new SavedStateRestorer(tracker, activity, state).run();
        assertFalse(tracker.stateRestored);
        tracker.listener = listener;
        tracker.targetClass = Activity.class;
        new SavedStateRestorer(tracker, activity, state).run();
        assertTrue(tracker.savedFlag && tracker.resumedFromState && tracker.stateRestored);
        new SavedStateRestorer(tracker, activity, null).run();
        assertFalse(tracker.savedFlag || tracker.resumedFromState);
    }

    @Test
    public void viewTrackerConfigUpdatesKeepOneTrackerPerKey() throws Exception {
        ConfigCache cache = new ConfigCache();
        SecureFileStore first = new SecureFileStore();
        SecureFileStore second = new SecureFileStore();
        JSONObject payload = new JSONObject().put("", "banner");
        new ConfigUpdateTask(cache, payload, first, null).run();
        ViewTracker tracker = (ViewTracker) cache.entries.get("banner");
        ViewTrackerConfig config = tracker.config;
        assertSame(first, tracker.callback);
        new ConfigUpdateTask(cache, payload, second, null).run();
        assertSame(tracker, cache.entries.get("banner"));
        assertSame(second, tracker.callback);
        assertNotSame(config, tracker.config);
        drainBackground();
    }
}
