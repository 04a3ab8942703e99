/*
 * Runs SDK start-up as one execute pass. It copies ISAdQualityConfig settings into the shared
 * SyncHolder under its lock and chooses which key identifies the app. It then builds the context
 * holder, storage, dispatcher, controller and logger objects in the order their constructors need
 * them, and posts session setup onto SdkCore's handler. After resolving a user id it starts a
 * session, the SDK and timers. A Throwable at any step ends the pass and is reported as
 * EXCEPTION_ON_INIT.
 */
package app.ads.bridge;

import ads.operation.OperationCallable;
import app.cache.ChannelHandler;
import controllers.ControllerWrapper;
import timers.TimerCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Map;
import java.util.UUID;

public final class SdkInitTask extends BaseTask {
    public final SyncHolder sdk;
    public final ISAdQualityConfig config;
    public final String appKey;
    public final String secondaryKey;
    public final Application application;
    public final Activity activity;

    public SdkInitTask(SyncHolder holder, ISAdQualityConfig config, String appKey, String secondaryKey, Application application, Activity activity) {
        this.sdk = holder;
        this.config = config;
        this.appKey = appKey;
        this.secondaryKey = secondaryKey;
        this.application = application;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // Catches everything, so a failure at any step skips all later steps.
        try {
            String userId = config.getUserId();
            ISAdQualityLogLevel logLevel = config.getLogLevel();
            // Fields of sdk are written under its monitor so that threads reading under the same
            // lock see the new values.
            synchronized (sdk) {
                sdk.logLevel = logLevel;
            }
            // Empty block: only takes and releases the holder's lock.
            synchronized (sdk) {}

            // This one flag picks the log message, whether appId or userId is filled, and the
            // registration key. Example: appKey "" and secondaryKey "k" log "k", set userId to "k"
            // and register "k".
            boolean useAppKey = !TextUtils.isEmpty(appKey);
            if (useAppKey) {
                String tag = StringFog.decrypt("", "");
                ErrorLog.logError(tag, tag, true, StringFog.decrypt("", "") + appKey);
            } else {
                String tag = StringFog.decrypt("", "");
                ErrorLog.logError(tag, tag, true, StringFog.decrypt("", "") + secondaryKey);
            }

            AppState appState = AppState.getInstance(application.getApplicationContext());
            // appActive is set under the AppState lock, matching the other writes to shared
            // holders.
            synchronized (appState) {
                appState.appActive = true;
            }

            boolean testMode = config.isTestMode();
            synchronized (sdk) {
                sdk.testMode = testMode;
            }

            if (config.isTestMode()) {
                ErrorLog.log(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            }

            // Probes for a class by name. Any failure, including its absence, is ignored so
            // start-up continues.
            try {
                Class.forName(StringFog.decrypt("", ""));
            } catch (Throwable ignored) {}

            // The activity's context is preferred for the screen size when an activity was given.
            if (activity != null) {
                DeviceInfoCollector.updateScreenSize(activity.getApplicationContext());
            } else if (application != null) {
                DeviceInfoCollector.updateScreenSize(application.getApplicationContext());
            }

            if (!useAppKey) {
                SyncHolder.getConfig(sdk).userId = secondaryKey;
            } else {
                SyncHolder.getConfig(sdk).appId = appKey;
            }

            SyncHolder.getConfig(sdk).initSource = config.getInitializationSource();
            SyncHolder.getConfig(sdk).coppa = config.getCoppa();
            SyncHolder.getConfig(sdk).deviceIdType = config.getDeviceIdType();

            if (config.getMetaData() != null) {
                SdkConfig sdkConfig = SyncHolder.getConfig(sdk);
                Map<String, String> metaData = config.getMetaData();
                // Metadata replaces the cache contents: old entries are cleared first, not merged.
                sdkConfig.cache.clear();
                if (metaData != null) {
                    sdkConfig.cache.putAll(metaData);
                }
                if (config.getMetaData().containsKey(StringFog.decrypt("", ""))) {
                    SyncHolder.getConfig(sdk).userAgentSuffix = config.getMetaData().get(StringFog.decrypt("", ""));
                }
            }

            Context appContext = application.getApplicationContext();
            // Stored before the components below are built from the same context.
            sdk.context = appContext;

            String regKey = useAppKey ? appKey : secondaryKey;
            AdQualityRegistry.instance.register(appContext, regKey);

            // contextHolder and keyNames must exist before core.setup and the Dispatcher, which
            // both receive them.
            sdk.contextHolder = new ContextHolder(appContext);
            sdk.eventPublisher = new StorageConfig(appContext, sdk.keyNames.keyName, new String(new char[]{}));
            SdkCore core = SdkCore.getInstance();
            core.setup(appContext, sdk.contextHolder, sdk.keyNames, new OperationCallable(this, 8), SyncHolder.getEventListener(sdk));
            sdk.asyncDispatcher = new Dispatcher(appContext, sdk.contextHolder, sdk.keyNames.valueName);

            String sessionId = IdResolver.resolve(appContext);
            SdkCore sessionCore = SdkCore.getInstance();
            SessionIdTask sessionIdTask = new SessionIdTask(this, sessionId);
            Handler sessionHandler = sessionCore.handler;
            // Work is posted only when SdkCore has a handler; otherwise the session id task is
            // silently skipped. Both tasks go to the same handler, so the session id task is
            // queued ahead of the setup task.
            if (sessionHandler != null) {
                sessionHandler.post(new SessionConfigTask(sessionCore, sessionIdTask));
            }
            SdkCore setupCore = SdkCore.getInstance();
            SetupTask setupTask = new SetupTask(this, 2);
            Handler setupHandler = setupCore.handler;
            if (setupHandler != null) {
                setupHandler.post(new SessionConfigTask(setupCore, setupTask));
            }

            SyncHolder.applyContext(sdk, appContext);

            // The boolean tells the controller whether an activity was supplied.
            sdk.controller = new ControllerOwner(
                    appContext,
                    SyncHolder.getConfig(sdk),
                    sdk.keyNames,
                    activity != null,
                    sessionId,
                    new ChannelHandler(this)
            );

            // Without a caller-set id, the value from getUserId is replaced by a stored or new id.
            if (!config.isUserIdSet()) {
                SyncHolder.getConfig(sdk).initialized = true;
                // Reads the stored user id, or creates and stores a new one.
                Context storeContext = sdk.controller.context.getApplicationContext();
                PrefsStore store = new PrefsStore(storeContext, ControllerOwner.STORE_NAME);
                ValueCipher cipher = new ValueCipher(storeContext.getPackageName(), AppFingerprint.compute(storeContext),
                        ControllerOwner.CIPHER_SALT, BridgeBase.KEY_BYTES);
                String userIdKey = ControllerOwner.USER_ID_KEY;
                try {
                    userId = store.read(userIdKey);
                    // A failed decrypt gives "" and a failed read gives null. Both trigger a new
                    // UUID below.
                    if (userId != null && !TextUtils.isEmpty(userId)) {
                        try {
                            userId = cipher.decrypt(userId);
                        } catch (CipherException e) {
                            userId = "";
                        }
                    }
                } catch (Throwable e) {
                    userId = null;
                }
                if (TextUtils.isEmpty(userId)) {
                    userId = UUID.randomUUID().toString();
                    // A failed write is ignored: the new id is used for this session, but a
                    // different one will be generated next time.
                    try {
                        store.write(userIdKey, cipher.encrypt(userId));
                    } catch (Throwable ignored) {}
                }
            }

            boolean deferred;
            synchronized (sdk) {
                deferred = sdk.deferred;
            }
            // The ready callback is attached only if deferred was already set when this check
            // runs.
            if (deferred) {
                sdk.controller.setOnReady(new ReadyCallback(this));
            }

            sdk.controller.setOnError(new InitErrorCallback(this));

            sdk.loggerSource = new LoggerSource(
                    sdk.asyncDispatcher,
                    sdk.controller,
                    sessionId,
                    new ErrorListener(new Session(this, 13)),
                    new ErrorHandler(this)
            );

            // The listener can only be set after loggerSource exists, which is why it follows the
            // constructor.
            sdk.loggerSource.flushNotifier.listener = new TimerCallback(this, 11);
            sdk.revenueAdapter = new RevenueAdapter(sdk.loggerSource);
            sdk.controllerWrapper = new ControllerWrapper(sdk.controller);

            ErrorLog.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + sdk.keyNames.tagName);
            // Sessions use the activity when present, otherwise the application context.
            Context contextForSession = activity != null ? activity : appContext;
            sdk.startSession(contextForSession, userId, true, false, true);

            // Start, completion and timers run in this order, after the session has started.
            SyncHolder.startSdk(sdk, appContext);
            SyncHolder.onInitComplete(sdk);
            SyncHolder.beginTimers(sdk);

        } catch (Throwable e) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logError(StringFog.decrypt("", ""), message, e, true, false, true);
            // The init listener gets the same message that was logged.
            SyncHolder.reportInitError(sdk.initListener, ISAdQualityInitError.EXCEPTION_ON_INIT, message);
        }
    }
}
