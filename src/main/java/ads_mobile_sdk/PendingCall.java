package ads_mobile_sdk;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call waiting on the remote service; a is completed with its outcome.
 */
public class PendingCall {
    public final TaskCompletionSource a;

    public PendingCall(TaskCompletionSource a) {
        this.a = a;
    }
}
