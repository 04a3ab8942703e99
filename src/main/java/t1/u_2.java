package t1;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import s1.M_2;
import s1.N_2;
import s1.Operation;
import s1.WorkRequest;

/** The app's work manager: keeps the enqueued work and its state in memory. */
public final class u_2 extends s1.O_2 {
    private static u_2 instance;

    private final List<N_2> work = new ArrayList<>();

    public static synchronized u_2 e(Context context) {
        if (instance == null) {
            instance = new u_2();
        }
        return instance;
    }

    @Override
    public synchronized Operation c(WorkRequest request) {
        work.add(new N_2(request, M_2.ENQUEUED));
        return done();
    }

    @Override
    public synchronized Operation a(String tag) {
        for (N_2 info : work) {
            if (info.a.c.contains(tag) && info.b == M_2.ENQUEUED) {
                info.b = M_2.CANCELLED;
            }
        }
        return done();
    }

    @Override
    public synchronized List<N_2> d(String tag) {
        List<N_2> tagged = new ArrayList<>();
        for (N_2 info : work) {
            if (info.a.c.contains(tag)) {
                tagged.add(info);
            }
        }
        return tagged;
    }

    private static Operation done() {
        Operation operation = new Operation();
        operation.a.complete(new s1.H_2());
        return operation;
    }
}
