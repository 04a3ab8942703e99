/*
 * Robolectric tests for the cache package's small tasks and actions, each run synchronously on the
 * test thread by calling run() or accept() directly. Most tasks take an integer mode or kind that
 * picks their branch. Their effects land in static singletons (Scheduler, AppCore, Launcher,
 * LaunchState, DeferredFlags) or in static recorders (EntryRecorder, Reporter, Tracker), and the
 * assertions read them back from there. The @Before method resets these before each test so that
 * state written by one test is not seen by the next.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.listeners.Listener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheTasksTest {
    /**
     * The tests call getInstance() afterwards and expect new, empty objects. A singleton left set
     * here would carry jobs or events from an earlier test into a later test's assertions.
     */
    @Before
    public void reset() {
        Scheduler.instance = null;
        AppCore.instance = null;
        Launcher.instance = null;
        LaunchState.instance = null;
        DeferredFlags.instance = null;
        EntryRecorder.records.clear();
        Reporter.values.clear();
        Reporter.errors.clear();
        Tracker.successes.set(0);
        Tracker.failures.set(0);
    }

    /**
     * Each record is an Object array. Element 0 is skipped, and subList(1, 4) keeps elements 1 to
     * 3 (upper bound exclusive), the three fields the assertions compare, e.g. ["a", 5, []] for
     * the first entry.
     */
    private static List<Object> recorded(int index) {
        return Arrays.asList(EntryRecorder.records.get(index)).subList(1, 4);
    }

    @Test
    public void cacheActionSubmitsPropertyJobs() {
        // Mode 0 submits a type 9 job carrying a PropertyEvent of kind 1. Mode 1 submits a type 10
        // job carrying a SessionPropertyEvent, and its null key arrives as an empty parameter
        // name. Jobs are kept in submission order.
        new CacheAction(0, "k", "v").run();
        new CacheAction(1, null, "w").run();
        List<Job> jobs = Scheduler.getInstance().jobs;
        assertEquals(9, jobs.get(0).type);
        PropertyEvent event = (PropertyEvent) jobs.get(0).payload;
        assertEquals(Arrays.asList(1, "k", "v"), Arrays.asList(event.kind, event.key, event.value));
        assertEquals(10, jobs.get(1).type);
        SessionPropertyEvent property = (SessionPropertyEvent) jobs.get(1).payload;
        assertEquals("", property.paramName);
        assertEquals("w", property.paramValue);
    }

    @Test
    public void paramBlocksAddTheirFields() throws Exception {
        // A null value is written as an empty string, so the value field is present rather than
        // omitted.
        JSONObject session = new SessionPropertyEvent("name", null).toJson();
        assertEquals("name", session.getString("fl.session.property.param.name"));
        assertEquals("", session.getString("fl.session.property.param.value"));
        // Kind 0 writes the timezone field and kind 1 the user id field. A null or empty value
        // adds no field at all, leaving a JSONObject of length 0.
        assertEquals("Europe/Paris", new StringParamBlock("Europe/Paris", 0).toJson().getString("fl.timezone.value"));
        assertEquals("user", new StringParamBlock("user", 1).toJson().getString("fl.demo.userid"));
        assertEquals(0, new StringParamBlock(null, 1).toJson().length());
        assertEquals(0, new StringParamBlock("", 0).toJson().length());
    }

    @Test
    public void userPropertiesAreRecordedByKind() {
        new CacheAction(2, "a", null).run();
        new CacheAction(3, "b", null).run();
        new CacheAction(3, "b", "x").run();
        new CacheAction(4, "c", null).run();
        new CacheAction(4, "c", "y").run();
        new ItemsAction("d", 0, null).run();
        new ItemsAction("e", 1, Collections.emptyList()).run();
        new ItemsAction("e", 1, Arrays.asList("p")).run();
        new ItemsAction("f", 2, null).run();
        new ItemsAction("f", 2, Arrays.asList("q")).run();
        // Ten runs yield six records. CacheAction mode 2 records even with a null value (kind 5,
        // empty list), and ItemsAction kind 0 records a null list as kind 1. The other modes
        // record nothing for a null or empty value, and record kind 2 or 3 with a one-item list
        // once a value is given.
        assertEquals(6, EntryRecorder.records.size());
        assertEquals(Arrays.asList("a", 5, Collections.emptyList()), recorded(0));
        assertEquals(Arrays.asList("b", 2, Arrays.asList("x")), recorded(1));
        assertEquals(Arrays.asList("c", 3, Arrays.asList("y")), recorded(2));
        assertEquals(Arrays.asList("d", 1, null), recorded(3));
        assertEquals(Arrays.asList("e", 2, Arrays.asList("p")), recorded(4));
        assertEquals(Arrays.asList("f", 3, Arrays.asList("q")), recorded(5));
    }

    @Test
    public void intTaskPostsEventOrStartsSession() {
        // Mode 0 only posts a type 3 event to the AppCore queue and submits no job.
        new IntTask(0).run();
        assertEquals(3, AppCore.getInstance().eventQueue.events.get(0).type);
        assertTrue(Scheduler.getInstance().jobs.isEmpty());

        // Mode 1 submits a type 20 job with SessionConfig mode 1. It also posts a type 2
        // StreamEvent whose source is the stream controller itself, with its flag set.
        new IntTask(1).run();
        Job job = Scheduler.getInstance().jobs.get(0);
        assertEquals(20, job.type);
        assertEquals(1, ((SessionConfig) job.payload).mode);
        StreamController controller = AppCore.getInstance().streamController;
        StreamEvent event = controller.events.get(0);
        assertEquals(2, event.type);
        assertSame(controller, event.source);
        assertTrue(event.flag);
    }

    @Test
    public void reportTaskReportsOnlyWhenStreamingIsReady() {
        Request request = new Request();
        request.session = new Session();
        request.identifier = "id";
        // Before the stream controller is ready, the task still stores the code, message and
        // identifier under the last_streaming_http_* keys but reports no error.
        new ReportTask(request, 404, 0, "gone").run();
        assertTrue(Reporter.errors.isEmpty());
        assertEquals(404, Reporter.values.get("last_streaming_http_error_code"));
        assertEquals("gone", Reporter.values.get("last_streaming_http_error_message"));
        assertEquals("id", Reporter.values.get("last_streaming_http_report_identifier"));

        // Once ready, the error is reported as message, code, identifier and true, in that order.
        AppCore.getInstance().streamController.ready.set(true);
        new ReportTask(request, 500, 0, "down").run();
        assertEquals(Arrays.asList("down", 500, "id", true), Arrays.asList(Reporter.errors.get(0)));
    }

    @Test
    public void reportTaskCallsListenerByState() {
        List<Object> calls = new ArrayList<>();
        Listener listener = new Listener() {
            @Override public void onSuccess() {
                calls.add("success");
            }

            @Override public void onFailure() {
                calls.add("failure");
            }

            @Override public void onResult(Object result) {
                calls.add(result);
            }
        };
        Response response = new Response();
        response.result = "data";
        // States 1 to 4 produce only three calls (success, failure and the response result), so
        // one of the four states does not call the listener at all.
        for (int state = 1; state <= 4; state++) {
            new ReportTask(response, state, 1, listener).run();
        }
        assertEquals(Arrays.asList("success", "failure", "data"), calls);
    }

    @Test
    public void resultTaskTracksOnlyWithCallbackAndAlwaysCleansUp() {
        Session session = new Session();
        session.store.put("k", "d");
        session.pending.add("k");
        // With no callback nothing is counted, yet the key is still removed from both the store
        // and the pending set.
        new ResultTask(session, 200, "k", "d").run();
        assertEquals(0, Tracker.successes.get() + Tracker.failures.get());
        assertTrue(session.store.isEmpty());
        assertTrue(session.pending.isEmpty());

        session.callback = new Object();
        // The store now maps k to a different value, and after both runs that entry survives. So
        // the task removes a store entry only while it still holds the task's own value.
        session.store.put("k", "other");
        // With a callback, status 200 counts one success and 500 one failure.
        new ResultTask(session, 200, "k", "d").run();
        new ResultTask(session, 500, "k", "d").run();
        assertEquals(1, Tracker.successes.get());
        assertEquals(1, Tracker.failures.get());
        assertEquals("other", session.store.get("k"));
    }

    @Test
    public void contextActionFollowsModeBits() {
        Context context = RuntimeEnvironment.getApplication();
        // Mode 0 leaves the launcher without a context.
        new ContextAction(0, context).run();
        assertNull(Launcher.getInstance().context);

        // Bit 1 hands over the context and marks a launch as requested, but nothing is applied and
        // deferred flags stay off.
        new ContextAction(1, context).run();
        assertSame(context, Launcher.getInstance().context);
        assertTrue(LaunchState.getInstance().requested);
        assertFalse(LaunchState.getInstance().applied);
        assertFalse(DeferredFlags.getInstance().enabled);

        // Mode 3 adds bit 2. With the launch state marked ready first, the launch is applied and
        // deferred flags are enabled.
        LaunchState.getInstance().ready = true;
        new ContextAction(3, context).run();
        assertTrue(LaunchState.getInstance().applied);
        assertTrue(DeferredFlags.getInstance().enabled);
    }

    @Test
    public void listenerDispatchPostsByKind() {
        DispatchTarget target = new DispatchTarget();
        // Dispatch kind 0 posts state events as kind 6 with the dispatcher as owner, and kind 1
        // posts error events as kind 7. Each posted entry keeps the very event object passed in.
        ListenerDispatch states = new ListenerDispatch(target, 0);
        StateEvent state = new StateEvent();
        states.accept(state);
        ErrorEvent error = new ErrorEvent();
        new ListenerDispatch(target, 1).accept(error);
        assertEquals(6, target.posted.get(0).kind);
        assertSame(states, target.posted.get(0).owner);
        assertSame(state, target.posted.get(0).event);
        assertEquals(7, target.posted.get(1).kind);
        assertSame(error, target.posted.get(1).event);
    }

    @Test
    public void managedFutureTaskRunsInAFreeSlotElseQueues() {
        AtomicInteger runs = new AtomicInteger();
        // With one slot, the first task finds it free and runs at once on this thread, leaving the
        // queue empty.
        TaskScheduler scheduler = new TaskScheduler(1);
        new ManagedFutureTask(scheduler, runs::incrementAndGet).run();
        assertEquals(1, runs.get());
        assertTrue(scheduler.queue.isEmpty());

        // Taking the only slot here makes the next run() queue the task instead of running it.
        scheduler.slots.acquireUninterruptibly();
        ManagedFutureTask waiting = new ManagedFutureTask(scheduler, runs::incrementAndGet);
        waiting.run();
        assertEquals(1, runs.get());
        assertSame(waiting, scheduler.queue.peek());
        // cancel(false) on the queued task is expected to return true on both calls.
        assertTrue(waiting.cancel(false));
        assertTrue(waiting.cancel(false));

        // A task built with SENTINEL completes on run() without joining the queue, which still
        // holds only the waiting task.
        ManagedFutureTask direct = new ManagedFutureTask(scheduler, TaskScheduler.SENTINEL);
        direct.run();
        assertTrue(direct.isDone());
        assertEquals(1, scheduler.queue.size());
    }

    @Test
    public void leafHelpers() throws Exception {
        HandlerHolder[] seen = new HandlerHolder[1];
        // getInstance() from another thread must return the same object as on the test thread.
        // join() makes the worker's write to seen visible here.
        Thread other = new Thread(() -> seen[0] = HandlerHolder.getInstance());
        other.start();
        other.join();
        assertSame(seen[0], HandlerHolder.getInstance());
        // Expects the table to hold 62 distinct characters.
        assertEquals(62, new String(RandomUtils.ALPHANUMERIC_CHARS).chars().distinct().count());
    }
}
