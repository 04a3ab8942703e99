/*
 * Keeps the SDK's init state in one object and runs its init steps as static helpers that take the
 * holder. applyContext gives the context and test flag to the SdkCore singleton. onInitComplete,
 * under the holder's lock, marks the config initialized unless init is deferred, then tells the
 * listener of success outside the lock. reportInitError tells a listener of failure. startSession
 * keeps the user id and queues the controller's session start in the background, so the controller
 * must be set first.
 */
package app.ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import controllers.ControllerWrapper;

// The SDK's state: what SdkInitTask sets up, and the init listener it reports to.
public final class SyncHolder {
    /**
     * Created with the holder and handed out by getConfig, so every reader shares this one
     * instance.
     */
    public final SdkConfig config = new SdkConfig();
    public final KeyNames keyNames = new KeyNames();
    public ISAdQualityLogLevel logLevel;
    /**
     * Passed to SdkCore.init as its test flag.
     */
    public boolean testMode;
    /**
     * When true, onInitComplete returns without marking init done or notifying the listener.
     */
    public boolean deferred;
    public boolean started;
    public Context context;
    public String userId;
    public ContextHolder contextHolder;
    public StorageConfig eventPublisher;
    public Dispatcher asyncDispatcher;
    public ControllerOwner controller;
    public LoggerSource loggerSource;
    public RevenueAdapter revenueAdapter;
    public ControllerWrapper controllerWrapper;
    public ISAdQualityInitListener initListener;

    public static SdkConfig getConfig(SyncHolder holder) {
        return holder.config;
    }

    public static ISAdQualityInitListener getEventListener(SyncHolder holder) {
        return holder.initListener;
    }

    // The core takes the app context and config.
    public static void applyContext(SyncHolder holder, Context context) {
        SdkCore.getInstance().init(context, holder.config, holder.testMode);
    }

    // Keeps the user id and starts the controller's session in the background.
    public void startSession(Context context, String userId, boolean a, boolean b, boolean c) {
        this.userId = userId;
        // The controller is captured when the task is built, so it must be set before this call.
        ThreadUtils.runInBackground(new SessionStartTask(controller));
    }

    public static synchronized void startSdk(SyncHolder holder, Context context) {
        // Static synchronized locks on the class, not the holder, so this shares no lock with
        // onInitComplete.
        holder.started = true;
    }

    // Unless init waits for the core, it is done: the listener hears success.
    public static void onInitComplete(SyncHolder holder) {
        // Checking deferred and setting initialized under the holder's lock keeps them consistent
        // for other code that locks the holder.
        synchronized (holder) {
            if (holder.deferred) {
                return;
            }
            holder.config.initialized = true;
        }
        // The callback runs outside the lock, so a listener that calls back into the holder cannot
        // block on it.
        if (holder.initListener != null) {
            holder.initListener.adQualitySdkInitSuccess();
        }
    }

    public static void beginTimers(SyncHolder holder) {
        // loggerSource must be set before this call; its flush notifier starts here.
        holder.loggerSource.flushNotifier.start();
    }

    public static void reportInitError(ISAdQualityInitListener listener, ISAdQualityInitError error, String message) {
        // With a null listener the failure goes unreported.
        if (listener != null) {
            listener.adQualitySdkInitFailed(error, message);
        }
    }
}
