/*
 * Runs the SDK runtime's small Runnable tasks directly and checks what they store, send or hand
 * on. Storage tasks share one SignalHolder backed by a SecureFileStore, and report tasks send
 * through a LoggerSource. That logger's sent list holds one Object[] of call arguments per report,
 * so the checks index into it by position. When a task passes work to the background or main
 * looper, the test drains that looper before asserting.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;
import app.cache.SecureFileStore;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK runtime's reporting and small storage tasks (hidden keys are all ""). */
@RunWith(RobolectricTestRunner.class)
public class ReportingTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new holder for each test, since JUnit makes a fresh instance per test.
     */
    final SignalHolder holder = new SignalHolder(app, new SecureFileStore());

    @Test
    public void signalTaskHandsTheStoredSignalToTheListener() {
        // The value is stored under channel "ch". The task reads it back and passes it to the
        // listener within run(), since nothing is drained before the check.
        holder.putValue("ch", "sig");
        List<String> got = new ArrayList<>();
        new SignalTask(holder, "ch", got::add).run();
        assertEquals(List.of("sig"), got);
    }

    @Test
    public void timestampSaveTaskStoresTheSaveTimeUnderTheValueKey() {
        // The start time is taken before the run, so the value stored under "k" must parse as a
        // millisecond time no earlier than it.
        long before = System.currentTimeMillis();
        new TimestampSaveTask(holder, "k", "v").run();
        assertTrue(Long.parseLong(holder.resolveSignal("k")) >= before);
    }

    @Test
    public void cacheWriteTaskSavesThePayloadJsonAndRunsTheCompletion() throws Exception {
        List<String> done = new ArrayList<>();
        CompletionTask completion = new CompletionTask() {
            @Override
            public void execute() {
                done.add("done");
            }
        };
        ImpressionTag tag = new ImpressionTag(holder, "t", "label");
        // The stored key joins the tag's label and the payload's suffix, so "label" and "-p" give
        // "label-p", which holds the JSON text {"a":1}. The write and the completion run on the
        // background, hence the drain.
        new CacheWriteTask(tag, new Payload("-p", new JSONObject().put("a", 1)), completion).run();
        ActivityTrackingTest.drainBackground();
        assertEquals("{\"a\":1}", holder.resolveSignal("label-p"));
        assertEquals(List.of("done"), done);
    }

    @Test
    public void settingsJsonProviderAnswersOnlyItsKey() {
        ErrorStore store = new ErrorStore();
        store.parameters = new HashMap<>();
        store.parameters.put("a", "b");
        SettingsJsonProvider provider = new SettingsJsonProvider(store);
        // The empty key returns the store's parameters as JSON, and any other key, here "other",
        // returns null.
        assertEquals("b", provider.resolve("", null).optString("a"));
        assertNull(provider.resolve("other", null));
    }

    @Test
    public void scheduledSendTaskSendsTheReportAfterTheConfiguredDelay() throws Exception {
        // Turns the send switch on in the SdkCore singleton. The finally block puts back an empty
        // object, so later tests see the switch off even when this one fails.
        SdkCore.getInstance().json = new JSONObject().put(SdkCore.getInstance().sendKey, true);
        LoggerSource logger = new LoggerSource();
        LinkedHashMap params = new LinkedHashMap();
        try {
            new ScheduledSendTask(new ReportState(logger, "ev", params, "meta")).run();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            SdkCore.getInstance().json = new JSONObject();
        }
        assertEquals(1, logger.sent.size());
        // The single report carries the event name, the same params map and the meta string, in
        // that order.
        assertEquals(List.of("ev", params, "meta"), List.of(logger.sent.get(0)));
    }

    @Test
    public void reportAndRevenueTasksSendThroughTheLogger() {
        LoggerSource logger = new LoggerSource();
        RevenueAdapter adapter = new RevenueAdapter(logger);
        // The two revenue tasks and the session report each send once, which makes the three
        // entries checked below.
        ISAdQualityCustomMediationRevenue revenue = new ISAdQualityCustomMediationRevenue(0.25);
        new RevenueReporter(adapter, revenue).run();
        new RevenueReportTask(adapter, revenue).run();
        new ReportSessionTask(new ReportSession(logger, "ev", new HashMap(), app)).run();
        assertTrue(adapter.reported);
        assertEquals(3, logger.sent.size());
        // Entry 1's second argument is a list whose first JSON object holds the 0.25 revenue under
        // the empty key.
        assertEquals(0.25, ((JSONObject) ((List) logger.sent.get(1)[1]).get(0)).optDouble(""), 0);
        // The third argument of the session report is the application the ReportSession was built
        // with.
        assertEquals(app, logger.sent.get(2)[2]);
    }

    @Test
    public void eventSendTaskNumbersTheEventAndSendsIt() throws Exception {
        EventReporter reporter = new EventReporter(new LoggerSource());
        // One event moves the sequence from 0 to 1 and the matched count to 1. The sender's first
        // entry carries the event JSON.
        new EventSendTask(reporter, "", new JSONObject().put("a", 1), new JSONObject(), false, null).run();
        ActivityTrackingTest.drainBackground();
        assertEquals(1, reporter.sequence);
        assertEquals(1, reporter.matchedCount);
        JSONObject sent = (JSONObject) ((List) reporter.sender.sent.get(0)[1]).get(0);
        assertEquals(1, sent.optInt("a"));
    }

    @Test
    public void listTasksHandTheirListsOn() {
        List<Object> got = new ArrayList<>();
        // One consumer fills both roles. dispatchAll adds the items one by one, while update adds
        // the whole list as a single element. The expected ["x", []] shows that ListRefresher
        // passes an empty list to update.
        ListConsumer consumer = new ListConsumer() {
            @Override
            public void dispatchAll(ArrayList items) {
                got.addAll(items);
            }

            @Override
            public void update(ArrayList items) {
                got.add(items);
            }
        };
        ListOwner owner = new ListOwner(consumer, consumer);
        new ListDispatchTask(owner, new ArrayList<>(List.of("x"))).run();
        new ListRefresher(owner).run();
        assertEquals(List.of("x", List.of()), got);
    }

    @Test
    public void containsCheckTaskPassesOnlyTrackedKeys() {
        StateStore store = new StateStore();
        // Only "" is tracked, so after the main looper is idled the key list holds just "".
        new ContainsCheckTask(store, "untracked").run();
        new ContainsCheckTask(store, "").run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(""), store.keys);
    }

    @Test
    public void labeledValueReadsAsItsTagThenValue() {
        // toString joins the tag and the value with no separator.
        assertEquals("kindvalue", new LabeledValue(new Tag("kind"), "value").toString());
    }

    @Test
    public void eventReportTaskDispatchesTheEventWithTheAdsView() {
        AdWebView view = new AdWebView(app);
        List<Object> got = new ArrayList<>();
        AdBridge bridge = new RootViewFinder();
        // This listener records the adView and root arguments. The task delivers the AdState's
        // view as the adView and "p" as the root.
        bridge.listener = new BridgeBase(0) {
            @Override
            public void onTrackedEvent(JSONObject json, WebView webView, AdWebView adView, Object root) {
                got.add(adView);
                got.add(root);
            }
        };
        bridge.adState = new AdState(view, "n");
        new EventReportTask(new ReportConfig(new BridgeHolder(bridge), "s", "n", true), "t", "p").run();
        assertEquals(List.of(view, "p"), got);
    }
}
