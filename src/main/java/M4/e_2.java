package M4;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class e_2 {
    public final Object a;
    public final TaskCompletionSource<Void> b;

    public e_2(TaskCompletionSource<Void> source) {
        a = source.getTask();
        b = source;
    }
}
