/*
 * Checks the view tracker and its helpers with the choreographer paused, so frame callbacks fire
 * only when the main looper clock is advanced. The listener hub drives a frame loop for registered
 * frame listeners. A tracker has its scroll listener in that hub from construction, scans views
 * through config filters and a script callback, and gives each tracked web view one state whose
 * page events reach the owner. The view and thread utilities are checked against a small layout
 * holding a web view and a text view. Singletons are reset before each test so frame-loop state
 * does not carry over.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.cache.SecureFileStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ViewTrackerTest {
    /**
     * Records the views the tracker reports, on top of the events collected by the inherited
     * recorder.
     */
    static final class Owner extends ChannelAdapterTest.Recorder implements ResultCallback {
        final ArrayList<Object> views = new ArrayList<>();

        public void notifyView(JSONObject json, View view, Object activity) { views.add(view); }
    }

    Activity activity;
    WebView webView;
    FrameLayout root;

    @Before
    public void setUp() {
        // Pausing keeps frames from running until idleBackground moves the main clock.
        ShadowChoreographer.setPaused(true);
        // Clearing both singletons gives each test a fresh hub and session.
        ListenerHub.instance = null;
        AdSession.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        webView = new WebView(activity);
        root.addView(webView);
        root.addView(new TextView(activity));
        activity.setContentView(root);
        // The resumed activity is the one the trackers search for views.
        CurrentActivityTracker.getInstance().onActivityResumed(activity);
    }

    @After
    public void stopFrameLoop() {
        // Reset so that a frame loop left running by one test does not show as running in the
        // next.
        AdSession.getInstance().closed = false;
        idleBackground();
    }

    static void idleBackground() {
        shadowOf(ThreadUtils.backgroundHandler.getLooper()).idle();
        // Advancing the main clock by 50 ms lets frame callbacks posted by the background work
        // come due.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    static ViewTracker tracker(String config) throws Exception {
        ViewTracker tracker = new ViewTracker(new JSONObject(config), null);
        // Drained so any start-up work queued by construction finishes before the test uses the
        // tracker.
        idleBackground();
        return tracker;
    }

    @Test
    public void frameLoopTellsRegisteredListenersUntilUnregistered() {
        int[] frames = {0};
        FrameListener listener = () -> frames[0]++;
        ListenerHub.getInstance().register(listener);
        idleBackground();
        // Registering starts the loop, which sets the session flag and delivers frames.
        assertTrue(AdSession.getInstance().closed);
        assertTrue(frames[0] > 0);
        ListenerHub.getInstance().unregister(listener);
        idleBackground();
        // After the last listener leaves, the session's payload map is empty and the flag is
        // cleared.
        assertTrue(((HashMap) AdSession.getInstance().payload).isEmpty());
        assertFalse(AdSession.getInstance().closed);
    }

    @Test
    public void stopTrackingUnregistersAndDropsLayoutListeners() throws Exception {
        ViewTracker tracker = tracker("{}");
        tracker.owner = new Owner();
        // The scroll listener is already active straight after construction.
        assertTrue(ListenerHub.getInstance().active.contains(tracker.scrollListener));
        tracker.layoutViews.put(root, tracker);
        tracker.stopTracking();
        assertNull(tracker.owner);
        assertFalse(ListenerHub.getInstance().active.contains(tracker.scrollListener));
        assertTrue(tracker.layoutViews.isEmpty());
    }

    @Test
    public void directModeNotifiesOnceUnlessRepeat() throws Exception {
        ViewTracker tracker = tracker("{\"directMode\":true}");
        Owner owner = new Owner();
        tracker.owner = owner;
        ArrayList views = new ArrayList(Arrays.asList(webView));
        // In direct mode, scanning the same view twice reports it once. With repeat set, each scan
        // reports it again.
        ViewTracker.scanViews(tracker, views);
        ViewTracker.scanViews(tracker, views);
        assertEquals(1, owner.views.size());
        tracker.config.repeat = true;
        ViewTracker.scanViews(tracker, views);
        assertEquals(2, owner.views.size());
    }

    @Test
    public void scriptAndPackageFilterViews() throws Exception {
        ViewTracker tracker = tracker("{\"directMode\":true,\"packagePrefixes\":[\"com.example\"]}");
        Owner owner = new Owner();
        tracker.owner = owner;
        Statement isWebView = new Statement() {
            public ScriptValue doExecute(VariableScope scope, ScriptContext context) {
                ScriptValue value = new ScriptValue(scope.lookup("view") instanceof WebView);
                // Marks the value as returned, so the script yields it as the callback's answer.
                value.returned = true;
                return value;
            }
        };
        // The script callback accepts only web views.
        tracker.callback = new SecureFileStore(new ScriptContext("s"), new ScriptFunction(Arrays.asList("view"), Arrays.asList(isWebView)));
        ArrayList views = new ArrayList(Arrays.asList(webView, root.getChildAt(1)));
        ViewTracker.scanViews(tracker, views);
        // Neither view's class starts with com.example, so nothing passes.
        assertTrue(owner.views.isEmpty());
        tracker.config.packagePrefixes = Arrays.asList("android.webkit");
        ViewTracker.scanViews(tracker, views);
        // With android.webkit as the prefix, the web view passes both filters and the text view
        // fails both.
        assertEquals(Arrays.asList(webView), owner.views);
    }

    @Test
    public void trackViewGivesEachWebViewOneStateThatReportsItsPages() throws Exception {
        ViewTracker tracker = tracker("{\"classPrefix\":\"android.webkit\"}");
        Owner owner = new Owner();
        tracker.owner = owner;
        tracker.trackView(root);
        idleBackground();
        WebViewState state = (WebViewState) tracker.webViews.get(webView);
        // The state's callback is a channel adapter that delegates to this tracker.
        assertSame(tracker, ((ChannelAdapter) state.callback).delegate);
        tracker.trackView(root);
        idleBackground();
        // Tracking again keeps the existing state instead of making a new one.
        assertSame(state, tracker.webViews.get(webView));
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://example.org/");
        // Page-finished events from the web view's client reach the owner as the event name plus
        // the URL.
        assertEquals("onPageFinished https://example.org/", owner.events.get(0));
    }

    @Test
    public void trackViewSkipsExcludedActivitiesAndStopsOnABadClass() throws Exception {
        ViewTracker tracker = tracker("{\"excludedActivities\":[\"android.app.Activity\"]}");
        tracker.owner = new Owner();
        // The frame runs while the resumed activity is on the excluded list, so no web view is
        // tracked.
        tracker.scrollListener.onFrame();
        idleBackground();
        assertTrue(tracker.webViews.isEmpty());
        tracker.config.className = "no.such.ViewClass";
        // Clearing the cached class forces a lookup of the unknown name, which stops tracking and
        // drops the owner.
        tracker.viewClass = null;
        tracker.trackView(webView);
        assertNull(tracker.owner);
    }

    @Test
    public void viewUtilsSearchTheTree() {
        ArrayList found = new ArrayList();
        // Searching the activity for WebView finds the single web view.
        ViewUtils.collectFromActivity(activity, WebView.class, -1, null, false, false, null, null, found);
        assertEquals(Arrays.asList(webView), found);
        found.clear();
        // Excluding the web view's class name leaves only the text view, and the root itself is
        // not in the result.
        ViewUtils.collectMatchingViews(root, View.class, null, false, false, null, Arrays.asList("android.webkit.WebView"), found);
        assertEquals(Arrays.asList(root.getChildAt(1)), found);
        found.clear();
        webView.setId(5);
        // With a class prefix and id 5 as filters, only the web view matches.
        ViewUtils.collectMatchingViews(root, View.class, "android.webkit", true, false, new ArrayList<>(Arrays.asList(5)), null, found);
        assertEquals(Arrays.asList(webView), found);
        // findActivity returns the activity that hosts the view.
        assertSame(activity, ViewUtils.findActivity(webView));
    }

    @Test
    public void threadUtilsRunOnTheirThreads() {
        boolean[] ran = {false, false};
        ThreadUtils.runOnUiThread(new BaseTask() { public void run() { ran[0] = true; } });
        // Called from the main thread, runOnUiThread runs the task before returning.
        assertTrue(ran[0]);
        ThreadUtils.runInBackground(new BaseTask() { public void run() { ran[1] = Looper.myLooper() != Looper.getMainLooper(); } });
        idleBackground();
        // The background task ran on a looper other than the main one.
        assertTrue(ran[1]);
    }
}
