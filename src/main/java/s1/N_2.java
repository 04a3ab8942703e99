package s1;

/** A request's work and its state b. */
public final class N_2 {
    public final WorkRequest a;
    public M_2 b;

    public N_2(WorkRequest request, M_2 state) {
        a = request;
        b = state;
    }
}
