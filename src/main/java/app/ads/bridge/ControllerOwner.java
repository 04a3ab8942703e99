package app.ads.bridge;

import android.content.Context;

import app.cache.ChannelHandler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import java.util.Collections;

public final class ControllerOwner {
    public final ChannelHandler channel;
    public Target target;
    public Boolean active;
    public static final String STORE_NAME = StringFog.decrypt("", "");
    public static final String CIPHER_SALT = StringFog.decrypt("", "");
    public static final String USER_ID_KEY = StringFog.decrypt("", "");
    public Context context;
    public SdkConfig config;
    public KeyNames keyNames;
    public boolean hasActivity;
    public String sessionId;
    public ErrorCallback2 onError;

    public ControllerOwner(ChannelHandler channel) {
        this.channel = channel;
    }

    // The SDK's controller; its channel holds the SdkInitTask.
    public ControllerOwner(Context context, SdkConfig config, KeyNames keyNames, boolean hasActivity, String sessionId, ChannelHandler channel) {
        this.context = context;
        this.config = config;
        this.keyNames = keyNames;
        this.hasActivity = hasActivity;
        this.sessionId = sessionId;
        this.channel = channel;
    }

    // The callback runs once the core is ready.
    public void setOnReady(ReadyCallback callback) {
        new DeferredCallbackTask(SdkCore.getInstance(), callback).run();
    }

    public void setOnError(ErrorCallback2 callback) {
        this.onError = callback;
    }

    // Sends a named event with its data through the SDK's dispatcher.
    public void sendEvent(String name, JSONObject data, Object a, Object b) {
        ((SdkInitTask) channel.delegate).sdk.asyncDispatcher.dispatch(name, Collections.singletonList(data));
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
