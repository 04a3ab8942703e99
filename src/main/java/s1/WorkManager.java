package s1;

import java.util.List;

/** The work manager: c enqueues a request, a cancels the work with a tag, d gives that work. */
public abstract class WorkManager {
    public abstract Operation c(WorkRequest request);

    public abstract Operation a(String tag);

    public abstract List<WorkInfo> d(String tag);
}
