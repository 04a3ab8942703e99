/*
 * Sends one beacon. It records the parameters in the controller's metrics, picks an endpoint from
 * stored settings, prefixes it with the key name to form the URL, and runs an init callback for a
 * new AdSession on a one-off background thread. The controller is fetched from the request's
 * channel handler delegate at each use. An empty URL, or a context holder that is already ready,
 * ends the task after logging.
 */
package app.ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import app.cache.ChannelHandler;
import app.cache.Request;
import app.util.Holder;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class BeaconTask extends UncheckedTask {
    public final BeaconOwner owner;
    public final JSONObject params;

    public BeaconTask(BeaconOwner owner, JSONObject params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void execute() {
        Request request = this.owner.request;
        JSONObject params = this.params;

        ((ControllerOwner) ((Holder) ((ChannelHandler) request.channel).delegate).value).metrics.record(params);
        ControllerOwner controllerOwner = (ControllerOwner) ((Holder) ((ChannelHandler) request.channel).delegate).value;
        ContextHolder holder = controllerOwner.contextHolder;
        KeyNames keyInfo = controllerOwner.keyInfo;

        String endpoint;
        // Both branches look up the endpoint in the same nested settings object; only the fallback
        // differs, testEndpoint in test mode and defaultEndpoint otherwise. The fallback is used
        // when the object or its key is absent.
        if (!SdkCore.getInstance().isTest) {
            SettingsStore settings = controllerOwner.getSettings();
            JSONObject json;
            // Only the JSON reference is read under the settings lock; the lookups below use that
            // reference outside it.
            synchronized (settings) {
                json = (JSONObject) settings.json;
            }
            JSONObject object = json.optJSONObject(StringFog.decrypt("", ""));
            if (object != null) {
                endpoint = object.optString(StringFog.decrypt("", ""), settings.defaultEndpoint);
            } else {
                endpoint = settings.defaultEndpoint;
            }
        } else {
            SettingsStore settings = controllerOwner.getSettings();
            JSONObject json;
            synchronized (settings) {
                json = (JSONObject) settings.json;
            }
            JSONObject object = json.optJSONObject(StringFog.decrypt("", ""));
            if (object != null) {
                endpoint = object.optString(StringFog.decrypt("", ""), settings.testEndpoint);
            } else {
                endpoint = settings.testEndpoint;
            }
        }

        String keyName = keyInfo.keyName;
        StringBuilder builder = new StringBuilder();
        BridgeBase.appendMessage(keyName == null ? "" : keyName, "", "", builder);
        String url = builder.append(endpoint == null ? "" : endpoint).toString();

        ControllerOwner controller = (ControllerOwner) ((Holder) ((ChannelHandler) request.channel).delegate).value;
        SdkConfig sdkConfig = controller.sdkConfig;
        Context context = controller.context;

        SdkCore state = SdkCore.getInstance();
        JSONObject stateJson;
        synchronized (state) {
            stateJson = (JSONObject) state.json;
        }
        // flagChanged holds only when the state JSON turns the flag key on and the stored flag no
        // longer equals the resolved one.
        boolean flagChanged = stateJson.optBoolean(state.flagKey, false) && state.storedFlag != state.resolveFlag();
        Session taskCallback = new Session(request, 12);

        if (TextUtils.isEmpty(url)) {
            ErrorLog.logError(ContextHolder.tag, ContextHolder.tag, true, StringFog.decrypt("", ""));
            return;
        }

        AdSession session = new AdSession(params, url, sdkConfig, context, flagChanged);

        // The session is built before this check, but when the holder is already ready it is never
        // run.
        if (holder.ready) {
            ErrorLog.log(ContextHolder.tag, StringFog.decrypt("", ""));
            return;
        }

        InitCallbackTask initCallbackTask = new InitCallbackTask(holder, taskCallback, session);
        try {
            // Calling shutdown right after execute still lets the queued callback run before the
            // thread ends; a failure to start is logged, not thrown.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(initCallbackTask);
            executor.shutdown();
        } catch (Throwable th) {
            BridgeBase.logError(
                    SdkConstants.name,
                    StringFog.decrypt("", ""),
                    th,
                    false);
        }
    }
}
