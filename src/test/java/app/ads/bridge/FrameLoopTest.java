/*
 * Drives the shared session's closed flag through the frame-loop tasks and reads it back under
 * Robolectric's loopers. Each test puts one callback entry into the session's payload map, runs a
 * task and checks the flag. The session is a singleton, so the after-hook clears the flag and
 * drains the background looper before the next test starts.
 */
package app.ads.bridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.HashMap;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The frame loop's stop, restart and post-once tasks. */
@RunWith(RobolectricTestRunner.class)
public class FrameLoopTest {
    /**
     * Singleton: the flag and payload entries set by one test are still there in the next, which
     * is why stopTheLoop resets them.
     */
    final AdSession session = AdSession.getInstance();
    int events;

    /**
     * The flag is cleared first, because the first test shows that clearing it stops the loop.
     * Idling the background looper after that runs any task still queued, so none is left for the
     * next test.
     */
    @After
    public void stopTheLoop() {
        session.closed = false;
        shadowOf(ThreadUtils.backgroundHandler.getLooper()).idle();
    }

    @Test
    public void clearFlagStopsTheLoopAndDispatchRestartsIt() {
        ((HashMap) session.payload).put((Callback) () -> events++, new ForwardingAction(new RegisterTask(session, () -> events++)));
        session.closed = true;
        new ClearFlagAction(session).run();
        assertFalse(session.closed);
        // The chain runs from PostFlushTask to the trigger to the frame task. The check comes
        // without idling any looper, so the plain run() call is what turns the flag back on.
        new PostFlushTask(new FlushTrigger(new FrameLoopTask(session))).run();
        assertTrue(session.closed);
    }

    @Test
    public void handlerPostTaskPostsOnceToTheSessionHandler() {
        session.closed = false;
        ((HashMap) session.payload).put((Callback) () -> events++, new ForwardingAction(new RegisterTask(session, () -> events++)));
        HandlerPostTask task = new HandlerPostTask(session);
        // The context is read after the first run and compared after the second. A second run must
        // leave it untouched, which is the post-once rule.
        task.run();
        Object marker = session.context;
        task.run();
        assertSame(marker, session.context);
        // Nothing has run yet because the work went to the main looper. Idling that looper runs it
        // and turns the flag on.
        assertFalse(session.closed);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(session.closed);
    }
}
