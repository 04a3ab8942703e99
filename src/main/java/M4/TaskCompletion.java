/*
 * Keeps a TaskCompletionSource b together with its Task a, read once at construction, so
 * completing b completes a.
 */
package M4;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletion {
    public final Object a;
    public final TaskCompletionSource<Void> b;

    public TaskCompletion(TaskCompletionSource<Void> source) {
        a = source.getTask();
        b = source;
    }
}
