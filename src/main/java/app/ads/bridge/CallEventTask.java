/*
 * A background task that carries an event name and arguments. When run, it passes them to
 * ScriptContext.dispatch.
 */
package app.ads.bridge;

import java.util.List;

public final class CallEventTask extends BackgroundTask {
    public final ChannelAdapter scope;
    public final String name;
    public final boolean afterMain;
    public final List args;

    public CallEventTask(ChannelAdapter scope, String name, boolean afterMain, List args) {
        this.scope = scope;
        this.name = name;
        this.afterMain = afterMain;
        this.args = args;
    }

    @Override
    public final void execute() {
        // The adapter's delegate must be a ScriptContext; otherwise the cast throws, and
        // BaseTask.run logs the failure.
        ScriptContext.dispatch((ScriptContext) scope.delegate, name, false, afterMain, args);
    }
}
