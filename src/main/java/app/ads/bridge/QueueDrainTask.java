/*
 * Loads queued SDK adapters one at a time on the UI thread, pairing each adapter in pending with
 * the name at the same index in names.
 */
package app.ads.bridge;

import java.util.ArrayList;

public final class QueueDrainTask extends UncheckedTask {
    public final TaskQueueState state;

    public QueueDrainTask(TaskQueueState taskQueueState) {
        this.state = taskQueueState;
    }

    @Override
    public final void execute() {
        final TaskQueueState state = this.state;
        ErrorStore errorStore = state.errors;
        errorStore.getClass();
        ArrayList arrayList = state.pending;
        // An empty queue returns without running the final callback.
        if (arrayList.isEmpty()) {
            return;
        }
        final SdkAdapter sdkAdapter = (SdkAdapter) arrayList.remove(0);
        ArrayList arrayList2 = state.names;
        final String str2 = (String) arrayList2.remove(0);
        // The continuation is the final callback once the lists are drained, otherwise a new state
        // over the same shortened lists; for pending [A, B], A loads with a continuation holding
        // [B], and B then loads with the final callback.
        final UncheckedTask callback = arrayList.isEmpty() ? state.callback : new TaskQueueState(errorStore, state.context, arrayList, arrayList2, state.callback);
        ThreadUtils.runOnUiThread(new Loader(errorStore, str2, state.context, sdkAdapter, callback));
    }
}
