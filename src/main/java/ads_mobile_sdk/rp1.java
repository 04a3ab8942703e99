package ads_mobile_sdk;

/** Loads hidden classes: l is the class loader, k the key of their hidden names. */
public final class rp1 {
    public final byte[] k;
    public final ClassLoader l;

    public rp1(byte[] k, ClassLoader l) {
        this.k = k;
        this.l = l;
    }
}
