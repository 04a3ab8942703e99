package A1;

/** A work spec: worker class c, input e, initial delay g, constraints j, expedited q and its quota policy r. */
public final class z_2 {
    public final String c;
    public s1.l_2 e;
    public long g;
    public s1.g_2 j;
    public boolean q;
    public s1.K_2 r;

    public z_2(String workerClassName) {
        c = workerClassName;
    }
}
