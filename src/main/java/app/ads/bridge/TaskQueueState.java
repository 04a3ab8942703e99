package app.ads.bridge;

import android.content.Context;

import java.util.ArrayList;

// The adapters still to load, one at a time, and what runs after the last.
public final class TaskQueueState extends UncheckedTask {
    public final ErrorStore errors;
    public final Context context;
    public final ArrayList pending;
    public final ArrayList names;
    public final UncheckedTask callback;

    public TaskQueueState(ErrorStore errors, Context context, ArrayList pending, ArrayList names, UncheckedTask callback) {
        this.errors = errors;
        this.context = context;
        this.pending = pending;
        this.names = names;
        this.callback = callback;
    }

    @Override
    public void execute() {
        new QueueDrainTask(this).execute();
    }
}
