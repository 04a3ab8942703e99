/*
 * Routes BaseTask runnables to the main thread or a single background thread. A background
 * HandlerThread is started when the class loads, and only if that fails is a single-thread
 * scheduled executor created instead. runOnUiThread and runInBackground run a task inline when the
 * caller is already on a suitable thread and post it otherwise; failures while posting are logged
 * instead of thrown.
 */
package app.ads.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class ThreadUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    public static final Handler backgroundHandler = getBackgroundHandler();
    
    public static final ScheduledExecutorService fallbackExecutor;

    
    static {
        // Created only when no background handler exists, so the handler and executor are never
        // both set.
        fallbackExecutor = backgroundHandler == null ? Executors.newSingleThreadScheduledExecutor() : null;
    }

    // Tries up to three times to start a dedicated looper thread; null if that fails.
    private static Handler getBackgroundHandler() {
        for (int i = 0; i < 3; i++) {
            try {
                HandlerThread handlerThread = null;
                try {
                    handlerThread = new HandlerThread(StringFog.decrypt("", ""));
                    handlerThread.start();
                    return new Handler(handlerThread.getLooper());
                } catch (Throwable th) {
                }
                // A thread that started but gave no usable Handler is quit before the next
                // attempt, so failed attempts do not leave loopers running.
                if (handlerThread != null) {
                    handlerThread.quitSafely();
                }
                ErrorLog.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true);
            } catch (Throwable th) {
                // A failure outside the inner attempt ends retrying at once with null.
                ErrorLog.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true);
                return null;
            }
        }
        return null;
    }

    public static void runOnUiThread(BaseTask runnable) {
        // On the main thread the task completes before this returns, ahead of anything already
        // queued on the main handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            postToMainHandler(runnable);
        }
    }

    /**
     * Any caller not on the main thread, including other worker threads, runs the task inline on
     * its own thread.
     */
    public static void runInBackground(BaseTask runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            postToBackground(runnable);
        } else {
            runnable.run();
        }
    }

    public static void postToMainHandler(BaseTask runnable) {
        try {
            mainHandler.post(runnable);
        } catch (Throwable th) {
            ErrorLog.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
        }
    }

    public static void postDelayedToMain(BaseTask runnable, long delay) {
        try {
            mainHandler.postDelayed(runnable, delay);
        } catch (Throwable th) {
            ErrorLog.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
        }
    }

    public static void postToBackground(BaseTask runnable) {
        try {
            if (backgroundHandler != null) {
                backgroundHandler.post(runnable);
            } else if (fallbackExecutor != null) {
                fallbackExecutor.execute(runnable);
            } else {
                // Reached only when neither the background handler nor the fallback executor
                // exists.
                ErrorLog.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
            }
        } catch (Throwable th) {
            ErrorLog.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
        }
    }

    public static void postDelayedToBackground(BaseTask runnable, long delay) {
        try {
            if (backgroundHandler != null) {
                backgroundHandler.postDelayed(runnable, delay);
            } else if (fallbackExecutor != null) {
                // The delay is in milliseconds on both paths.
                fallbackExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
            } else {
                ErrorLog.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
            }
        } catch (Throwable th) {
            ErrorLog.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
        }
    }
}
