package ads_mobile_sdk;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call waiting on the remote service; a is completed with its outcome.
 */
public class oz2 {
    public final TaskCompletionSource a;

    public oz2(TaskCompletionSource a) {
        this.a = a;
    }
}
