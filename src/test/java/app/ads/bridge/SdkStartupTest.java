/*
 * Exercises the ad bridge's start-up path under Robolectric. A device-init task binds the context
 * and config into the shared SdkCore singleton, and an init task loads parameters and marks the
 * core ready on the main looper. A report task and a release task switch a controller owner on and
 * off. The SDK initialization task is checked on success, where the listener hears nothing until
 * the main looper runs and the session then dispatches work on the background looper, and on
 * failure. Since SdkCore is a process-wide singleton, a test resets its ready flag where the
 * result depends on it.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.cache.ChannelHandler;
import app.cache.Request;
import app.cache.Scheduler;
import app.tasks.RequestHolder;
import app.util.Holder;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's start-up steps (device init, init, ready) and its controller (report, release). */
@RunWith(RobolectricTestRunner.class)
public class SdkStartupTest {
    /**
     * Robolectric's application is passed as the context into every task, so assertions can
     * compare by identity.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deviceInitThenInitTaskLoadsTheParametersAndReadiesTheCore() {
        // The singleton keeps its state between tests in the same process.
        SdkCore core = SdkCore.getInstance();
        Scheduler scheduler = new Scheduler();
        scheduler.sessionConfig = core;
        scheduler.context = app;
        SdkConfig config = new SdkConfig();
        scheduler.config = config;
        new DeviceInitTask(scheduler).run();
        assertSame(app, core.context);
        assertSame(config, core.sdkConfig);
        assertTrue(DeviceInfoCollector.screenInfo.has(DeviceInfoCollector.KEY_SCREEN_HEIGHT));

        ErrorStore store = new ErrorStore();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("k", "v");
        new InitTask(store, app, params).run();
        // Parameter loading finishes on the main looper, so that looper is drained before the core
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(core.getParameters(), store.parameters);
        assertEquals("v", core.getParameters().get("k"));
        assertTrue(core.ready);
    }

    @Test
    public void reportActivatesAndReleaseDropsTheRequestsControllerOwner() {
        Holder holder = new Holder(0);
        ChannelHandler channel = new ChannelHandler(holder);
        ControllerOwner owner = new ControllerOwner(channel);
        // The owner is stored in the holder that the channel wraps, so tasks that only see the
        // request can reach it through request.channel.
        holder.value = owner;
        // A target is set so the release can be seen to clear it.
        owner.target = new Target() {};
        Request request = new Request();
        request.channel = channel;

        // Reporting reaches the owner through the session's request and switches it on.
        new ReportTask(new Session(request, 12)).run();
        assertTrue(owner.active);
        new ControllerReleaseTask(new RequestHolder(request)).run();
        assertFalse(owner.active);
        assertNull(owner.target);
    }

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list.
     */
    final List<String> heard = new ArrayList<>();
    final ISAdQualityInitListener listener = new ISAdQualityInitListener() {
        public void adQualitySdkInitSuccess() { heard.add("ok"); }
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) { heard.add(error.name()); }
    };

    @Test
    public void initializeSetsUpTheSdkKeepsAnEncryptedUserIdAndWaitsForTheCoreThenStartsTheSession() throws Exception {
        SyncHolder sdk = new SyncHolder();
        sdk.initListener = listener;
        sdk.deferred = true;
        // Cleared so initialization has to wait for the core instead of finding it ready from an
        // earlier test.
        SdkCore.getInstance().ready = false;
        ISAdQualityConfig config = new ISAdQualityConfig();
        config.logLevel = ISAdQualityLogLevel.WARNING;
        config.testMode = true;
        new SdkInitTask(sdk, config, "app-key", "", app, null).run();
        assertSame(ISAdQualityLogLevel.WARNING, sdk.logLevel);
        assertTrue(sdk.testMode);
        assertEquals("app-key", sdk.config.appId);
        assertSame(app, sdk.controller.context);
        String stored = new PrefsStore(app, ControllerOwner.STORE_NAME).read(ControllerOwner.USER_ID_KEY);
        // The cipher is rebuilt from the same package name, app fingerprint, salt and key size, so
        // the stored value can be compared with the in-memory id.
        ValueCipher cipher = new ValueCipher(app.getPackageName(), AppFingerprint.compute(app), ControllerOwner.CIPHER_SALT, BridgeBase.KEY_BYTES);
        // The stored user id is not the plain id, yet it decrypts back to exactly that id.
        assertNotEquals(sdk.userId, stored);
        assertEquals(sdk.userId, cipher.decrypt(stored));
        // Nothing is reported until the main looper runs.
        assertTrue(heard.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        // Once the core is ready, the logger's session id is copied into the config.
        assertEquals(sdk.loggerSource.sessionId, sdk.config.sessionId);
        assertEquals(List.of("ok"), heard);
        shadowOf(ThreadUtils.backgroundHandler.getLooper()).idle();
        shadowOf(ThreadUtils.backgroundHandler.getLooper()).idle();
        // Two dispatches are expected once the session start has run on the background looper.
        assertEquals(2, sdk.asyncDispatcher.dispatched.size());
    }

    @Test
    public void initializeReportsExceptionOnInitWhenItFails() {
        SyncHolder sdk = new SyncHolder();
        sdk.initListener = listener;
        // A null context in the fifth position makes the task fail, and the listener receives the
        // EXCEPTION_ON_INIT error name.
        new SdkInitTask(sdk, new ISAdQualityConfig(), "app-key", "", null, null).run();
        assertEquals(List.of("EXCEPTION_ON_INIT"), heard);
    }
}
