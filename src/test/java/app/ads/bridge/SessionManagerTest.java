/*
 * Checks the session manager built around a stub SDK whose version name is "2.1". Release tears
 * down each script's trackers, callback handler and listeners. The cached name is chosen from
 * versioned config values and kept once found. Entries are handed out as copies, and mediation
 * configs are linked into chains through parent keys. The last test installs a recording script
 * function as the hook, then drives a dispatching executor and an observable parameter map that
 * call that hook with their own arguments before doing the real work.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.media.session.t_2;
import app.ads.callback.CallbackHandler;
import com.amazon.device.ads.DTBFetchManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session manager (releasing its scripts, the versioned cached name, entries, mediation chains) and the script hooks. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    /**
     * Stub SDK with no handlers, no loadable classes and a fixed version name that the versioned
     * lookup compares against.
     */
    static final class Sdk extends CallableBase {
        Sdk() { super("sdk"); }
        public HashMap buildHandlers() { return new HashMap(); }
        public Class loadClass(String name) { return null; }
        public String computeName() { return "2.1"; }
    }

    final ConfigStore config = new ConfigStore();
    /**
     * Each test gets its own manager over a fresh config store, which the tests edit directly.
     */
    final SessionManager manager = new SessionManager(RuntimeEnvironment.getApplication(), config, new StateStore(), new Logger(), new Sdk());

    @Test
    public void releaseStopsEachScriptsTrackersHandlerAndListenerThenClearsTheEntries() {
        ScriptContext script = new ScriptContext("s");
        List<String> heard = new ArrayList<>();
        // The tracker only reacts to activities of the target class set below.
        ActivityTracker tracker = new ActivityTracker(new t_2(RuntimeEnvironment.getApplication()));
        tracker.targetClass = Activity.class;
        tracker.listener = new LifecycleCallbacks() {
            public void onActivityAdded(Activity a) { heard.add("added"); }
            public void onActivityRemoved(Activity a) { }
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        };
        // Registered with the application, so the check after release can tell whether the tracker
        // still reacts to new activities.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
        script.configCache.entries.put("a", tracker);
        CallbackHandler handler = new CallbackHandler(null, "n", false, script);
        script.callbackHandler = handler;
        script.activityListener = tracker.listener;
        // The same listener is also held by the current-activity tracker, and release has to
        // remove it from there.
        CurrentActivityTracker.getInstance().listeners.add(tracker.listener);
        script.delegate = "delegate";
        manager.entries.add(script);

        // Release walks every script in the manager's entries, then empties the entries.
        new SessionReleaseTask(manager).run();
        assertTrue(handler.disposed);
        assertNull(script.callbackHandler);
        assertNull(script.activityListener);
        assertNull(script.delegate);
        assertFalse(CurrentActivityTracker.getInstance().listeners.contains(tracker.listener));
        assertTrue(script.configCache.entries.isEmpty());
        assertTrue(manager.getEntries().isEmpty());
        // Launching an activity after release must not reach the tracker's listener.
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(heard.isEmpty());
    }

    @Test
    public void cachedNameIsTheValueOfTheHighestVersionNotAboveTheSdks() throws Exception {
        // The SDK is at 2.1. Version 3.0 is above it and 1.10 is below it, so the exact match 2.1
        // wins and its value "b" is returned.
        config.json.put(ConfigStore.VERSIONED_VALUES_KEY, new JSONObject().put("3.0", "c").put("1.10", "a").put("2.1", "b"));
        assertEquals("b", manager.getCachedName());
        // Emptying the config leaves the answer unchanged, which shows the first result is cached.
        config.json = new JSONObject();
        assertEquals("b", manager.getCachedName());
    }

    @Test
    public void entriesAreACopyAndChainsFollowTheParentUrls() {
        manager.entries.add("x");
        ArrayList copy = manager.getEntries();
        // Clearing the returned list leaves the manager's own entries intact.
        copy.clear();
        assertEquals(1, manager.getEntries().size());
        MediationConfig2 parent = new MediationConfig2(null, null, null, null, null);
        MediationConfig2 child = new MediationConfig2(null, null, null, null, "parent");
        config.getMediationConfigs().put("parent", parent);
        // The child names "parent" as its parent, and that key is found in the config's mediation
        // map. The parent names none, so the chain stops after two links.
        DataHolder chain = manager.buildChain(child);
        assertEquals(17, chain.kind);
        assertSame(child, chain.payload);
        // The second link is itself a holder, whose payload is the parent config.
        assertSame(parent, ((DataHolder) chain.secondary).payload);
        assertNull(((DataHolder) chain.secondary).secondary);
        // A null config yields no chain.
        assertNull(manager.buildChain(null));
    }

    /** A script statement that records the arguments its function was called with. */
    static final class Record extends Statement {
        /**
         * Synchronized because the executor calls the hook from its pool thread while the test
         * thread reads the list.
         */
        final List<List> calls = Collections.synchronizedList(new ArrayList<>());

        @Override
        public ScriptValue doExecute(VariableScope scope, ScriptContext context) {
            // Captures the hook's three named arguments in call order.
            calls.add(Arrays.asList(scope.lookup("receiver"), scope.lookup("a"), scope.lookup("b")));
            return new ScriptValue(null);
        }
    }

    @Test
    public void executorAndParamMapHooksTellTheScriptThenRunAndStore() throws Exception {
        ScriptContext script = new ScriptContext("hooks");
        Record body = new Record();
        // Installs the recorder as the script's global function, taking receiver, a and b.
        script.globals.assign(new ScriptFunction(Arrays.asList("receiver", "a", "b"), Collections.singletonList(body)), "");
        EventDispatcher dispatcher = new EventDispatcher("amazon");
        // The executor wraps a one-thread pool, so each submitted task is first reported to the
        // script.
        DispatchingExecutor executor = new DispatchingExecutor(dispatcher,
                new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()), script.callScope);
        CountDownLatch ran = new CountDownLatch(1);
        Runnable task = ran::countDown;
        executor.execute(task);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // Closing the executor shuts down the pool it wraps.
        executor.close();
        assertTrue(executor.isTerminated());
        // The hook received the executor as receiver, the task as a, and nothing as b.
        assertEquals(Arrays.asList(executor, task, null), body.calls.get(0));

        ObservableParamMap params = new ObservableParamMap(dispatcher, new HashMap(), script.callScope);
        DTBFetchManager manager = new DTBFetchManager();
        // For a new key, put returns no previous value, stores the value and reports the map, key
        // and value to the script.
        assertNull(params.put("slot", manager));
        assertSame(manager, params.get("slot"));
        assertTrue(body.calls.contains(Arrays.asList(params, "slot", manager)));
        CountDownLatch drained = new CountDownLatch(1);
        // The latch fires only when the background handler reaches this post, so any work queued
        // there earlier has run before the test ends.
        ThreadUtils.backgroundHandler.post(drained::countDown);
        assertTrue(drained.await(5, TimeUnit.SECONDS));
    }
}
