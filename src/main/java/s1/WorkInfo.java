package s1;

/** A request's work and its state b. */
public final class WorkInfo {
    public final WorkRequest a;
    public WorkInfoState b;

    public WorkInfo(WorkRequest request, WorkInfoState state) {
        a = request;
        b = state;
    }
}
