/*
 * Exercises how the bridge hooks into views. Touch listeners are attached down a view tree, and
 * layout changes register views with a tracker. Web-view tracking and page bridges forward events
 * to a script function, and a dual adapter informs two scripts. Config-cache updates and queued
 * adapter loading with error capture are also covered. Scripts receive json, view, extra and root
 * arguments through a recording statement, so each test checks which object reached which
 * argument. Work sent to the task runner, the background looper or the main looper is drained
 * explicitly before assertions.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Touch and layout hooks, the web-view event forwarders and adapter loading. */
@RunWith(RobolectricTestRunner.class)
public class ViewEventsTest {
    /** A script function that records its four arguments. */
    static final class Record extends Statement {
        /**
         * Synchronized because calls can arrive from the task runner's thread while the test reads
         * them.
         */
        final List<List> calls = Collections.synchronizedList(new ArrayList<>());

        @Override
        public ScriptValue doExecute(VariableScope scope, ScriptContext context) {
            calls.add(Arrays.asList(scope.lookup("json"), scope.lookup("view"), scope.lookup("extra"), scope.lookup("root")));
            return new ScriptValue(null);
        }
    }

    /**
     * Installs a recording four-argument function as the script's global hook and returns the
     * recorder for inspection.
     */
    static Record record(ScriptContext script) {
        Record body = new Record();
        script.globals.assign(new ScriptFunction(Arrays.asList("json", "view", "extra", "root"), Collections.singletonList(body)), "");
        return body;
    }

    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final FrameLayout root = new FrameLayout(activity);
    final WebView webView = new WebView(activity);

    /**
     * Blocks until a no-op, submitted after the work under test, has run. This acts as a barrier
     * for tasks already handed to the runner.
     */
    static void idleTaskRunner() throws Exception {
        TaskRunner.executor.submit(() -> { }).get();
    }

    @Test
    public void touchListenersWrapDownTheTreeAndLayoutChangesAttachTheTracker() throws Exception {
        SdkCore.getInstance().ready = false; // the start readies the shared core; the tracker attaches only before
        FrameLayout inner = new FrameLayout(activity);
        TextView nested = new TextView(activity);
        inner.addView(nested);
        root.addView(inner);
        root.addView(webView);
        TouchStore store = new TouchStore();
        ViewTracker tracker = new ViewTracker(new JSONObject("{\"directMode\":true}"), null);
        tracker.owner = new ViewTrackerTest.Owner();
        LayoutChangeHandler layout = new LayoutChangeHandler(1, tracker, root);
        // Attaching wraps the touch listeners of the root and its descendants. The posted part
        // runs when the main looper is drained.
        new TouchListenerAttacher(store, root, new TouchEventHandler(store, 1), layout).run();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen size is set before the touch, so the handler has dimensions to work with.
        DeviceInfoCollector.putScreenSize(800, 480);
        // A down event on the innermost view must reach the shared store, which proves the
        // wrapping went below the top level.
        nested.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idleTaskRunner();
        assertNotNull(store.lastTouch);

        // A layout change on the root registers its direct children with the tracker and records
        // the root itself as a layout view.
        layout.onLayoutChange(root, 0, 0, 1, 1, 0, 0, 0, 0);
        assertSame(tracker, tracker.trackedViews.get(inner));
        assertSame(tracker, tracker.trackedViews.get(webView));
        assertSame(layout, tracker.layoutViews.get(root));
        ChildView child = new ChildView(activity);
        // The new view lands at index 2, after the inner layout and the web view.
        new AddViewTask(root, child, layout).run();
        assertSame(child, root.getChildAt(2));
        // Stops tracking so the tracker's registrations do not carry into later tests.
        tracker.stopTracking();
    }

    @Test
    public void aLaidOutViewsWebViewsAreBoundAndReportedToTheScript() throws Exception {
        root.addView(webView);
        ScriptContext script = new ScriptContext("s");
        Record body = record(script);
        WebViewTracker webTracker = new WebViewTracker(new AdConfigParser(new JSONObject()), new WebViewEventForwarder(script, false));
        // A layout handler given a web-view tracker binds each web view under the root to that
        // root and reports it once.
        new LayoutChangeHandler(0, webTracker, root).onLayoutChange(root, 0, 0, 1, 1, 0, 0, 0, 0);
        assertSame(root, webTracker.bound.get(webView));
        assertEquals(1, body.calls.size());
        // The json argument is skipped. The view is the web view, extra is empty and root is the
        // layout.
        assertEquals(Arrays.asList(webView, null, root), body.calls.get(0).subList(1, 4));
    }

    @Test
    public void pageCommandsAndNoticesReachTheScriptWithThePagesRootView() throws Exception {
        root.addView(webView);
        ScriptContext script = new ScriptContext("s");
        Record body = record(script);
        RootViewFinder bridge = new RootViewFinder();
        bridge.listener = new WebViewEventForwarder(script, false);
        WebBridgeHandler handler = new WebBridgeHandler(bridge);
        // A handled command reaches the script at once, with the web view's root found from the
        // view.
        handler.handleCommand(webView, "", "?a=1");
        assertEquals(Arrays.asList(webView, null, root), body.calls.get(0).subList(1, 4));
        // A posted command only arrives after the background looper is drained.
        handler.postCommand(webView, "?b=2", true);
        shadowOf(ThreadUtils.backgroundHandler.getLooper()).idle();
        assertEquals(2, body.calls.size());
        handler.notifyPage(webView, "data");
        // Page notices pass the handler itself as extra, together with the page's root view.
        assertEquals(Arrays.asList(webView, handler, root), body.calls.get(2).subList(1, 4));
        assertEquals("{\"\":{\"\":\"\"}}", body.calls.get(2).get(0).toString());
        // Parsing gives "1" for a, even though the string ends with a key that has no value.
        assertEquals("1", AdBridge.parseQuery(bridge, "a=1&b").optString("a"));
    }

    @Test
    public void dualAdapterTellsThePrimaryNowAndTheSecondaryOnTheTaskRunner() throws Exception {
        ScriptContext first = new ScriptContext("a");
        ScriptContext second = new ScriptContext("b");
        Record primary = record(first);
        Record secondary = record(second);
        DualDispatchAdapter adapter = new DualDispatchAdapter(new WebViewEventForwarder(first, false), new WebViewEventForwarder(second, false));
        JSONObject json = new JSONObject();
        // The primary forwarder hears the tap at once on the calling thread.
        adapter.onTapEvent(json, webView, root);
        assertEquals(Arrays.asList(json, webView, null, root), primary.calls.get(0));
        idleTaskRunner();
        // The secondary forwarder is only told after the task runner has run.
        assertEquals(Arrays.asList(json, webView, null, root), secondary.calls.get(0));

        ScriptContext events = new ScriptContext("e");
        Record heard = record(events);
        // Shown-page events put the activity in the root position.
        new EventForwarder(events, false).onPageShown(json, webView, activity);
        assertEquals(Arrays.asList(json, webView, null, activity), heard.calls.get(0));
    }

    @Test
    public void cacheUpdateKeepsOneEntryPerKeyWithTheLatestConfig() throws Exception {
        ConfigCache cache = new ConfigCache();
        DualDispatchAdapter adapter = new DualDispatchAdapter(null, null);
        JSONObject later = new JSONObject("{\"x\":2}");
        // Two updates for the same adapter leave one entry, which holds the later object itself
        // and the adapter as its listener.
        new CacheUpdateTask(cache, new JSONObject("{\"x\":1}"), adapter).run();
        new CacheUpdateTask(cache, later, adapter).run();
        assertEquals(1, cache.entries.size());
        CacheEntry entry = (CacheEntry) cache.entries.values().iterator().next();
        assertSame(later, entry.json);
        assertSame(adapter, entry.listener);
    }

    /**
     * Builds an adapter stub whose factory either throws the given failure or returns the stub
     * SDK.
     */
    static SdkAdapter adapter(String name, RuntimeException failure) {
        return new SdkAdapter() {
            public CallableBase createFactory() {
                if (failure != null) throw failure;
                return new SessionManagerTest.Sdk();
            }
            public String getSdkName() { return name; }
            public String getVersion() { return "1"; }
            public Class getAdapterClass() { return null; }
        };
    }

    @Test
    public void queuedAdaptersLoadOneByOneOnTheUiThreadAndAFailureKeepsItsRootCause() {
        ErrorStore store = new ErrorStore();
        int[] done = {0};
        // Counts runs of the task that follows a drained queue.
        UncheckedTask last = new UncheckedTask() { public void execute() { done[0]++; } };
        RuntimeException failure = new RuntimeException(new IllegalStateException("root"));
        // The first queue loads "a" under key "ka" and fails on "b", whose error is recorded under
        // "kb".
        new QueueDrainTask(new TaskQueueState(store, activity, new ArrayList(Arrays.asList(adapter("a", null), adapter("b", failure))),
                new ArrayList(Arrays.asList("ka", "kb")), last)).execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.adapters.get("ka") instanceof CallableBase);
        // The stored message is the root cause's string form, not that of the wrapping exception.
        assertEquals("java.lang.IllegalStateException: root", store.errors.get("kb"));
        // The final task has not run after the failed queue. The next queue, which loads cleanly,
        // runs it exactly once.
        assertEquals(0, done[0]);
        new QueueDrainTask(new TaskQueueState(store, activity, new ArrayList(Arrays.asList(adapter("c", null))),
                new ArrayList(Arrays.asList("kc")), last)).execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, done[0]);

        ScheduledSendTask send = new ScheduledSendTask(new ReportState(new LoggerSource(), "", null, null));
        // Direct loading runs without a looper drain. It records successes by SDK name and stores
        // the failure's root cause under the given key "sdk".
        new AdLoadTask(store, "p", activity, "sdk", Arrays.asList(adapter("d", null), adapter("e", failure)), send).run();
        assertTrue(store.adapters.get("d") instanceof CallableBase);
        assertEquals("java.lang.IllegalStateException: root", store.errors.get("sdk"));
    }
}
