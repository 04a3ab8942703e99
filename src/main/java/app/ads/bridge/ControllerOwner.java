/*
 * Carries a controller's state: the channel it sends through, the current target, an active flag,
 * and its context, SDK config and settings. The static clear, release and notifyOwner helpers move
 * it between working on a target and being idle. sendEvent reaches the SDK's async dispatcher
 * through the channel's delegate, which must be an SdkInitTask, and wraps the data in a
 * one-element list.
 */
package app.ads.bridge;

import android.content.Context;

import app.cache.ChannelHandler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import java.util.Collections;

public final class ControllerOwner {
    public final ChannelHandler channel;
    public Target target;
    /**
     * A Boolean rather than a boolean, so it stays null until setActive is first called.
     */
    public Boolean active;
    public Context context;
    public SdkConfig sdkConfig;
    public KeyNames keyInfo;
    public ContextHolder contextHolder;
    public final Metrics metrics = new Metrics();
    public final SettingsStore settings = new SettingsStore();
    public static final String STORE_NAME = StringFog.decrypt("", "");
    public static final String CIPHER_SALT = StringFog.decrypt("", "");
    public static final String USER_ID_KEY = StringFog.decrypt("", "");
    public InitErrorCallback onError;

    public ControllerOwner(ChannelHandler channel) {
        this.channel = channel;
    }

    public ControllerOwner(Context context, SdkConfig sdkConfig, KeyNames keyNames, boolean hasActivity, String sessionId,
            ChannelHandler channel) {
        this(channel);
        this.context = context;
        this.sdkConfig = sdkConfig;
        this.keyInfo = keyNames;
        // The ContextHolder is built from the same context that is stored above it.
        this.contextHolder = new ContextHolder(context);
    }

    // The callback runs once the core is ready.
    public void setOnReady(ReadyCallback callback) {
        // The task is built and run on the calling thread right away; any waiting for readiness is
        // left to DeferredCallbackTask.
        new DeferredCallbackTask(SdkCore.getInstance(), callback).run();
    }

    public void setOnError(InitErrorCallback callback) {
        this.onError = callback;
    }

    // Sends a named event with its data through the SDK's dispatcher.
    public void sendEvent(String name, JSONObject data, Object a, Object b) {
        ((SdkInitTask) channel.delegate).sdk.asyncDispatcher.dispatch(name, Collections.singletonList(data));
    }

    public SettingsStore getSettings() {
        // Returns the owner's single SettingsStore, created with the object, not a copy.
        return this.settings;
    }

    // Drops the target the owner works on.
    public static void clear(ControllerOwner owner) {
        owner.target = null;
    }

    // Lets the owner go: no target, inactive.
    public static void release(ControllerOwner owner) {
        clear(owner);
        owner.setActive(false);
    }

    // The owner hears that its request went out.
    public static void notifyOwner(ControllerOwner owner) {
        owner.setActive(true);
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
