package app.ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONObject;

public final class SdkCore {
    public static final SdkCore instance = new SdkCore();
    public final String wifiCacheDurationKey = StringFog.decrypt("", "");
    public final String sendKey = StringFog.decrypt("", "");
    public final String delayKey = StringFog.decrypt("", "");
    public Object json = new JSONObject();
    public final String flagKey = StringFog.decrypt("", "");
    public boolean storedFlag;
    public final HashMap parameters = new HashMap();
    public Handler handler;
    public boolean ready;
    public Context context;
    public SdkConfig sdkConfig;
    public boolean isTest;
    public ReadyCallback readyCallback;
    public ContextHolder contextHolder;
    public KeyNames keyNames;
    public ads.operation.OperationCallable callable;
    public Object listener;
    public final String adQualityKey = StringFog.decrypt("", "");
    public final String sessionIdKey = StringFog.decrypt("", "");
    public final String sampleRateKey = StringFog.decrypt("", "");
    public boolean debugEnabled;
    public SessionInfo sessionInfo;
    // Empty until a remote config is given: every flag and search setting takes its default.
    public app.config.ConfigHolder remoteConfig = new app.config.ConfigHolder(new JSONObject(), new SearchSettings(new JSONObject()));

    public boolean shouldSend() {
        return json instanceof JSONObject && ((JSONObject) json).optBoolean(sendKey);
    }

    public long getDelay() {
        return json instanceof JSONObject ? ((JSONObject) json).optLong(delayKey) : 0;
    }

    public static SdkCore getConfig() {
        return instance;
    }

    public static SdkCore getInstance() {
        return instance;
    }

    // The flag as it stands now: whether the SDK runs in test mode.
    public boolean resolveFlag() {
        return this.isTest;
    }

    public synchronized HashMap getParameters() {
        return parameters;
    }

    // Takes the SDK's context, names and callbacks, and opens the core's main-thread handler.
    public void setup(Context context, ContextHolder contextHolder, KeyNames keyNames, ads.operation.OperationCallable callable, Object listener) {
        this.context = context;
        this.contextHolder = contextHolder;
        this.keyNames = keyNames;
        this.callable = callable;
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    // The core is ready: the waiting callback, if any, hears it.
    public void markReady() {
        ReadyCallback callback;
        synchronized (this) {
            ready = true;
            callback = readyCallback;
        }
        if (callback != null) {
            callback.onReady();
        }
    }

    // Keeps the app context and config, reads the device's screen and opens the core's main-thread handler.
    public void init(Context context, SdkConfig config, boolean isTest) {
        this.context = context.getApplicationContext();
        this.sdkConfig = config;
        this.isTest = isTest;
        DeviceInfoCollector.updateScreenSize(context);
        this.handler = new Handler(Looper.getMainLooper());
    }
}
