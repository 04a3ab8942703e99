/*
 * Notifies the controller owner reached through the session's request: the request's channel is a
 * ChannelHandler whose delegate Holder carries the ControllerOwner.
 */
package app.ads.bridge;

import app.cache.ChannelHandler;
import app.cache.Request;
import app.util.Holder;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ReportTask extends UncheckedTask {
    public final Session task;

    public ReportTask(Session callback) {
        this.task = callback;
    }

    @Override
    public final void execute() {
        ChannelHandler channelHandler = (ChannelHandler) ((Request) task.request).channel;
        StringFog.decrypt("", "");
        ControllerOwner.notifyOwner((ControllerOwner) ((Holder) channelHandler.delegate).value);
    }
}
