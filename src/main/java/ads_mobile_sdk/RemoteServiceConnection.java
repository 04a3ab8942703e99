package ads_mobile_sdk;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A connection to a remote service: its name c, the calls d waiting on it and the tasks e (under
 * lock f) that end with it.
 */
public class RemoteServiceConnection {
    public final SdkLog b;
    public final String c;
    public final ArrayList<PendingCall> d = new ArrayList<>();
    public final Set<TaskCompletionSource> e = new HashSet<>();
    public final Object f = new Object();
    public final AtomicReference<Object> j = new AtomicReference<>();

    public RemoteServiceConnection(SdkLog b, String c) {
        this.b = b;
        this.c = c;
    }
}
