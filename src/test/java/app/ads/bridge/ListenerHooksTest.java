/*
 * Checks the listener hook helpers and the wrapper classes on Robolectric views and media players.
 * The hook test expects each field lookup to fail: the hooks log under their tag, the view getters
 * return null and no script runs. The wrapper tests record calls in a list to fix their order,
 * with the script before the original. They also check that a throwing script still lets the
 * original run and that a null original is skipped. The touch and prepared tests record the thread
 * a script runs on and the value the wrapper returns.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Listener hooks on views and players, and the wrappers that run a script's listener before the original. */
@RunWith(RobolectricTestRunner.class)
public class ListenerHooksTest {
    /**
     * JUnit builds a new test instance for each test, so this list starts empty every time.
     */
    final List<String> calls = new ArrayList<>();
    /**
     * One ACTION_DOWN at (1, 1) with meta state 0, reused by every touch call.
     */
    final MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
            MotionEvent.ACTION_DOWN, 1, 1, 0);

    @Test
    public void hooksWithHiddenFieldNamesLogAndLeaveThePlayerAndView() {
        MediaPlayer player = new MediaPlayer();
        // Clearing the log first means the check below sees only what the two hooks wrote.
        ShadowLog.clear();
        ViewListenerHooks.hookSeekCompleteListener(player, (w, mp) -> calls.add("script"));
        ViewListenerHooks.hookCompletionListener(player, (w, mp) -> calls.add("script"));
        assertFalse(ShadowLog.getLogsForTag(ViewListenerHooks.logTag).isEmpty());
        View view = new View(RuntimeEnvironment.getApplication());
        // A real touch listener is set, so the null results below come from the failed lookup and
        // not from an unset listener.
        view.setOnTouchListener((v, e) -> true);
        assertNull(ViewListenerHooks.getTouchListener(view));
        assertNull(ViewListenerHooks.getClickListener(view));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void playerWrappersRunTheScriptThenTheOriginalEvenWhenTheScriptFails() {
        MediaPlayer player = new MediaPlayer();
        SeekCompleteListenerWrapper seek = new SeekCompleteListenerWrapper(mp -> calls.add("original seek"),
                (w, mp) -> calls.add("script seek " + (mp == player)));
        seek.onSeekComplete(player);
        // This script throws, yet the expected list still holds "original completion", so the
        // wrapper catches the failure and goes on to the original.
        new CompletionWrapper(mp -> calls.add("original completion"), (w, mp) -> {
            throw new IllegalStateException();
        }).onCompletion(player);
        // A null original adds only the script's entry, so the wrapper must skip the missing
        // listener without failing.
        new PreparedListenerWrapper(null, (host, mp) -> calls.add("script prepared")).onPrepared(player);
        assertEquals(List.of("script seek true", "original seek", "original completion", "script prepared"), calls);
    }

    @Test
    public void touchHandlerRunsTheScriptInTheBackgroundOrConsumesForTheStore() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        CountDownLatch ran = new CountDownLatch(1);
        TouchListener script = (wrapper, v, e) -> {
            calls.add(Looper.myLooper() == Looper.getMainLooper() ? "main" : "background");
            ran.countDown();
            return true;
        };
        // With mode 0 the wrapper returns false at once, and the script runs off the main thread.
        // The latch waits up to five seconds for it and records "background".
        TouchListenerWrapper wrapper = new TouchListenerWrapper(null, new TouchEventHandler(script, 0));
        assertFalse(wrapper.onTouch(view, down));
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("background"), calls);

        // Mode 1 with a TouchStore and no original consumes the event (true). With an original
        // that returns false, the wrapper returns false, so the original's answer wins.
        assertTrue(new TouchListenerWrapper(null, new TouchEventHandler(new TouchStore(), 1)).onTouch(view, down));
        TouchListenerWrapper withOriginal = new TouchListenerWrapper((v, e) -> false, new TouchEventHandler(new TouchStore(), 1));
        assertFalse(withOriginal.onTouch(view, down));
    }

    @Test
    public void backgroundPreparedCallbackHandsTheEventToTheBackground() {
        // Pausing the background looper holds the posted event until idle() runs it on that
        // looper. unPause then puts the looper back to normal for later tests.
        shadowOf(ThreadUtils.backgroundHandler.getLooper()).pause();
        new PreparedListenerWrapper(null, new BackgroundPreparedCallback((host, mp) ->
                calls.add(Looper.myLooper() == Looper.getMainLooper() ? "main" : "background"))).onPrepared(new MediaPlayer());
        shadowOf(ThreadUtils.backgroundHandler.getLooper()).idle();
        shadowOf(ThreadUtils.backgroundHandler.getLooper()).unPause();
        assertEquals(List.of("background"), calls);
    }
}
