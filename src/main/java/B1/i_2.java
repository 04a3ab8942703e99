package B1;

/** A network request for work constraints; null for none. */
public final class i_2 {
    public final Object a;

    public i_2(Object networkRequest) {
        a = networkRequest;
    }
}
