/*
 * On run, posts a SingletonSendTask carrying a fixed message for the owner's channel to a
 * background thread, then sends a fixed-name event with an empty JSON body and two null arguments
 * through the owner.
 */
package app.ads.bridge;

import app.cache.ChannelHandler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class SessionStartTask extends BaseTask {
    public final ControllerOwner owner;

    public SessionStartTask(ControllerOwner controllerOwner) {
        this.owner = controllerOwner;
    }

    @Override
    public final void run() {
        ControllerOwner controllerOwner = this.owner;
        ChannelHandler channelHandler = controllerOwner.channel;
        String message = StringFog.decrypt("", "");
        // getClass() only null-checks the channel before the task is built.
        channelHandler.getClass();
        ThreadUtils.runInBackground(new SingletonSendTask(channelHandler, message));
        // The event is sent right after the task is posted, without waiting for it, so the two may
        // finish in either order.
        controllerOwner.sendEvent(StringFog.decrypt("", ""), new JSONObject(), null, null);
    }
}
