package app.ads.bridge;

import app.cache.ChannelHandler;
import app.cache.Request;
import app.task.TaskCallback;
import app.util.Holder;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ReportTask extends Task2 {
    public final TaskCallback task;

    public ReportTask(TaskCallback callback) {
        this.task = callback;
    }

    @Override
    public final void execute() {
        ChannelHandler channelHandler = (ChannelHandler) ((Request) task.request).channel;
        StringFog.decrypt("", "");
        ControllerOwner.notifyOwner((ControllerOwner) ((Holder) channelHandler.delegate).value);
    }
}
