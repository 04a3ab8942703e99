/*
 * These tests check the SDK runtime's smaller parts: device facts, touch recording, the tracking
 * logger, the local database, plain Runnable tasks, AdFilter matching, and the stop and
 * URL-loading tasks. Much of this lives in static state in DeviceInfoCollector, SdkCore and
 * TaskRunner, and the tests set it directly. The touch test waits on an empty task submitted to
 * TaskRunner.executor before it reads the store.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import anasheed.islamiya.app.App;
import anasheed.islamiya.app.MainActivity;
import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The SDK runtime's device facts, touch recording, logging, storage and small tasks (hidden keys are all ""). */
@RunWith(RobolectricTestRunner.class)
public class SdkRuntimeTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deviceIdFallsBackToOneStoredUuid() {
        // 36 characters is the length of a UUID's string form with its hyphens.
        String id = DeviceIdProvider.getDeviceId(app);
        assertEquals(36, id.length());
        // A second call returns the same id, so the value is stored after the first call and not
        // made anew.
        assertEquals(id, DeviceIdProvider.getDeviceId(app));
    }

    @Test
    public void contextInitSetsScreenSizeFromDisplayMetricsAndSizesBelowOneAreIgnored() throws Exception {
        // get() builds the activity without running its lifecycle, which is enough for the task to
        // read its display.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Running the task stores the screen size taken from the display metrics.
        new ContextInitTask(activity).run();
        int height = app.getResources().getDisplayMetrics().heightPixels;
        assertEquals(height, DeviceInfoCollector.getDefaultInfo().getInt(DeviceInfoCollector.KEY_SCREEN_HEIGHT));
        // A dimension below one is ignored, so the stored height stays the one from the display
        // metrics.
        DeviceInfoCollector.putScreenSize(0, 50);
        assertEquals(height, DeviceInfoCollector.getDefaultInfo().getInt(DeviceInfoCollector.KEY_SCREEN_HEIGHT));
    }

    @Test
    public void wifiInfoComesFromTheCacheWhileYoungerThanTheConfiguredAge() throws Exception {
        JSONObject cached = new JSONObject().put("rssi", -40);
        DeviceInfoCollector.cachedWifiInfo = cached;
        // Stamping the cache with the current time makes its age about zero, well under the 60000
        // configured below.
        DeviceInfoCollector.wifiInfoTimestamp = SystemClock.elapsedRealtime();
        SdkCore.getInstance().json = new JSONObject().put(SdkCore.getInstance().wifiCacheDurationKey, 60000);
        JSONObject info = DeviceInfoCollector.getWifiInfo(app);
        assertEquals(-40, info.getInt("rssi"));
        // The cached values come back in a new object, not the cached one itself.
        assertTrue(info != cached);
        // Without the duration key the cache is bypassed and the live lookup runs.
        SdkCore.getInstance().json = new JSONObject();
        // the hidden service name gives no WifiManager
        assertThrows(NullPointerException.class, () -> DeviceInfoCollector.getWifiInfo(app));
    }

    @Test
    public void touchOnScreenIsRecordedAndOffScreenIsNot() throws Exception {
        // Sets a known screen size so the touch points below can be judged inside or outside it.
        DeviceInfoCollector.putScreenSize(800, 480);
        TouchStore store = new TouchStore();
        TouchEventHandler handler = new TouchEventHandler(store, 1);
        // onTouch returns true even for a touch it drops, such as one with a negative x.
        assertTrue(handler.onTouch(null, null, touch(-5, 10)));
        // Waiting on an empty task gives any queued recording time to finish before the store is
        // read.
        TaskRunner.executor.submit(() -> { }).get();
        assertNull(store.lastTouch);
        handler.onTouch(null, null, touch(30, 700));
        TaskRunner.executor.submit(() -> { }).get();
        // A touch inside the screen is stored with its coordinates and a positive time.
        assertEquals(30, store.lastTouch.x);
        assertEquals(700, store.lastTouch.y);
        assertTrue(store.lastTouch.time > 0);
    }

    static MotionEvent touch(float x, float y) {
        // An ACTION_DOWN event at the given point, with down time, event time and meta state all
        // zero.
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
    }

    @Test
    public void trackingLoggerKeepsLoadTimesAndReasonsAndLogsErrors() {
        TrackingLogger logger = new TrackingLogger("banner");
        logger.reasonCode = LogReason.LOAD_FAILED;
        // Entering LOADING records a start time and resets reasonCode to NONE.
        logger.setStatus(LogStatus.LOADING);
        assertTrue(logger.loadStartMillis > 0);
        assertEquals(LogReason.NONE, logger.reasonCode);
        logger.reasonCode = LogReason.LOAD_FAILED;
        // Entering WARNING keeps the reason set before it and records readyMillis.
        logger.setStatus(LogStatus.WARNING);
        assertEquals(LogReason.LOAD_FAILED, logger.reasonCode);
        assertTrue(logger.readyMillis > 0);
        ShadowLog.clear();
        logger.errorClass = "IOException";
        logger.errorMessage = "timed out";
        // Entering ERROR writes a log line that joins the error class and message with no
        // separator and includes "ERROR".
        logger.setStatus(LogStatus.ERROR);
        String logged = ShadowLog.getLogs().get(0).msg;
        assertTrue(logged, logged.contains("IOExceptiontimed out") && logged.contains("ERROR"));
    }

    @Test
    public void storeOpensItsTableUnderTheHiddenNamesAndFails() {
        assertThrows(SQLiteException.class, () -> new LocalStorageDatabase(app, "store.db"));
    }

    @Test
    public void smallTasksHandOnTheirValues() throws Exception {
        List<String> seen = new ArrayList<>();
        // KeyedCallbackTask hands its key to the consumer, and RunnableTask runs its runnable.
        new KeyedCallbackTask(seen::add, "key").run();
        new RunnableTask(() -> seen.add("ran")).run();
        Set<ISAdQualityInitListener> listeners = new HashSet<>();
        listeners.add((error, message) -> seen.add(error + ":" + message));
        // The notify task calls each listener with the error and message, then empties the set, as
        // the isEmpty check shows.
        new InitFailureNotifyTask(listeners, ISAdQualityInitError.EXCEPTION_ON_INIT, "no config").run();
        assertEquals(List.of("key", "ran", "EXCEPTION_ON_INIT:no config"), seen);
        assertTrue(listeners.isEmpty());
        AdItemConfig item = new AdItemConfig(new JSONObject().put("", "0"));
        assertEquals("0", item.id);
        // For this config the ad type comes out as UNKNOWN and the tag list starts empty.
        assertSame(ISAdQualityAdType.UNKNOWN, item.adType);
        assertTrue(item.tags.isEmpty());
    }

    /** A script statement that returns whether its first argument is the given listener. */
    static final class IsListener extends Statement {
        final Listener expected;

        IsListener(Listener expected) { this.expected = expected; }

        @Override
        public ScriptValue doExecute(VariableScope scope, ScriptContext context) {
            // == compares identity, so only the very listener object given at construction counts
            // as a match.
            ScriptValue result = new ScriptValue(scope.lookup("event") == expected);
            // Marking the value as returned makes it the function's result, not just the value of
            // one statement.
            result.returned = true;
            return result;
        }
    }

    @Test
    public void adFilterMatchesWhenTheScriptConditionHoldsOrThereIsNone() {
        Listener wanted = new Listener() { };
        InvocationContext context = new InvocationContext();
        // The DataHolder's script function decides the match: it is called with the candidate
        // listener as "event".
        context.adapter = new DataHolder(17, null, new ScriptFunction(List.of("event"), List.of(new IsListener(wanted))));
        ScriptContext script = new ScriptContext("filter");
        AdFilter filter = new AdFilter(context, script.globals, script, new ArrayList(), 0);
        assertTrue(filter.matches(wanted));
        assertFalse(filter.matches(new Listener() { }));
        // With no function in the holder, every listener matches.
        context.adapter = new DataHolder(17, null, null);
        assertTrue(filter.matches(new Listener() { }));
    }

    @Test
    public void theStartsScriptFiltersListenersByTheHostsClassMatcher() {
        App started = (App) Robolectric.buildActivity(MainActivity.class).setup().get().getApplication();
        Listener wanted = new Listener() { };
        ScriptFunctionHost host = new ScriptFunctionHost(0, new ArrayList());
        DataHolder holder = (DataHolder) host.handlers.delegate;
        // ClassMatcher is given the anonymous class of wanted. Each anonymous class is its own
        // class, so the second listener fails to match.
        holder.payload = new ClassMatcher(wanted.getClass(), 2);
        host.state.adapter = holder;
        // The filter runs inside the started app's script context, not a fresh one.
        AdFilter filter = new AdFilter(host.state, started.script.globals, started.script, new ArrayList(), 0);
        assertTrue(filter.matches(wanted));
        assertFalse(filter.matches(new Listener() { }));
    }

    @Test
    public void stopTaskTurnsTheControllerOff() {
        ControllerOwner owner = new ControllerOwner(null);
        new StopTask(owner).run();
        // assertEquals with Boolean.FALSE requires active to be set to false, not left null.
        assertEquals(Boolean.FALSE, owner.active);
    }

    @Test
    public void urlLoaderLoadsIntoTheHeldWebViewWhileItLives() {
        android.webkit.WebView webView = new android.webkit.WebView(app);
        new WebViewUrlLoader(new WebViewHolder(webView), "https://example.test/page").run();
        // The URL given to the loader is loaded into the WebView its holder holds.
        assertEquals("https://example.test/page", org.robolectric.Shadows.shadowOf(webView).getLastLoadedUrl());
        // With no WebView in the holder, run completes without throwing and loads nothing.
        new WebViewUrlLoader(new WebViewHolder(null), "https://example.test/other").run();
    }
}
