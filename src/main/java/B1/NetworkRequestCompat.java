package B1;

/** A network request for work constraints; null for none. */
public final class NetworkRequestCompat {
    public final Object a;

    public NetworkRequestCompat(Object networkRequest) {
        a = networkRequest;
    }
}
