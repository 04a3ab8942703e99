package ads_mobile_sdk;

/** A hidden method: a its class name, b its name, c its parameter types. */
public final class f63 {
    public final byte[] a;
    public final byte[] b;
    public final Class<?>[] c;

    public f63(byte[] a, byte[] b, Class<?>[] c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
