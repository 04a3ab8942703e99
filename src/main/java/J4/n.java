package J4;

import R4.c_2;
import R4.f_2;
import R4.r_2;
import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;

public final class n {
    public r_2 a = new f_2();
    public final HashMap<Long, h_2> b = new HashMap<>();
    public final ArrayList<Runnable> c = new ArrayList<>();

    // The error for a server status, none for a null code.
    public static E4.c_2 c(String errorCode, String errorMessage) {
        return errorCode == null ? null : new E4.c_2(errorCode, errorMessage);
    }

    public static void d(n repo, String operation, h_2 path, E4.c_2 error) {
        if (error != null) {
            Log.w("RepoOperation", operation + " at " + path + " failed: " + error);
        }
    }

    // Acknowledges a write and reruns the transactions, which may depend on it.
    public static void e(n repo, long writeId, h_2 path, E4.c_2 error) {
        repo.b.remove(writeId);
        for (Runnable transaction : new ArrayList<>(repo.c)) {
            transaction.run();
        }
    }

    public void q(Runnable runnable) {
        runnable.run();
    }

    // Puts node at path in the data tree.
    public void r(h_2 path, r_2 node) {
        if (path.isEmpty()) {
            a = node;
            return;
        }
        if (!(a instanceof f_2)) {
            a = new f_2();
        }
        f_2 parent = (f_2) a;
        for (int i = 0; i < path.a.size() - 1; i++) {
            c_2 key = path.a.get(i);
            r_2 child = parent.a.get(key);
            if (!(child instanceof f_2)) {
                child = new f_2();
                parent.a.put(key, child);
            }
            parent = (f_2) child;
        }
        if (node.isEmpty()) {
            parent.a.remove(path.n());
        } else {
            parent.a.put(path.n(), node);
        }
    }
}
