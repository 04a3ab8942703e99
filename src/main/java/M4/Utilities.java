/*
 * h returns a TaskCompletion over a fresh TaskCompletionSource that is not yet completed.
 */
package M4;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class Utilities {
    public static TaskCompletion h() {
        return new TaskCompletion(new TaskCompletionSource<>());
    }
}
