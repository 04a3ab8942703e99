package M4;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class k_2 {
    public static e_2 h() {
        return new e_2(new TaskCompletionSource<>());
    }
}
