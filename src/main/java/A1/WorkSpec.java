package A1;

/** A work spec: worker class c, input e, initial delay g, constraints j, expedited q and its quota policy r. */
public final class WorkSpec {
    public final String c;
    public s1.Data e;
    public long g;
    public s1.Constraints j;
    public boolean q;
    public s1.OutOfQuotaPolicy r;

    public WorkSpec(String workerClassName) {
        c = workerClassName;
    }
}
