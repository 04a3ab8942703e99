/*
 * A singleton WorkManager over one in-memory list: c appends an ENQUEUED entry, a marks tagged
 * ENQUEUED entries CANCELLED, and d returns tagged entries; each returned Operation is already
 * complete.
 */
package t1;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import s1.WorkInfoState;
import s1.WorkInfo;
import s1.Operation;
import s1.WorkRequest;

/** The app's work manager: keeps the enqueued work and its state in memory. */
public final class WorkManagerImpl extends s1.WorkManager {
    private static WorkManagerImpl instance;

    private final List<WorkInfo> work = new ArrayList<>();

    /**
     * Synchronized on the class, so concurrent first calls get the same instance; the context is
     * not stored.
     */
    public static synchronized WorkManagerImpl e(Context context) {
        if (instance == null) {
            instance = new WorkManagerImpl();
        }
        return instance;
    }

    @Override
    public synchronized Operation c(WorkRequest request) {
        work.add(new WorkInfo(request, WorkInfoState.ENQUEUED));
        return done();
    }

    @Override
    public synchronized Operation a(String tag) {
        for (WorkInfo info : work) {
            // Only ENQUEUED entries change, so SUCCEEDED work keeps its state, and cancelled
            // entries stay in the list.
            if (info.a.c.contains(tag) && info.b == WorkInfoState.ENQUEUED) {
                info.b = WorkInfoState.CANCELLED;
            }
        }
        return done();
    }

    @Override
    public synchronized List<WorkInfo> d(String tag) {
        List<WorkInfo> tagged = new ArrayList<>();
        for (WorkInfo info : work) {
            // The returned list is new but holds the same WorkInfo objects, so a later cancel
            // shows through them.
            if (info.a.c.contains(tag)) {
                tagged.add(info);
            }
        }
        return tagged;
    }

    private static Operation done() {
        Operation operation = new Operation();
        operation.a.complete(new s1.OperationSuccess());
        return operation;
    }
}
