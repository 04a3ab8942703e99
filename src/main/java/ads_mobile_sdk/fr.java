package ads_mobile_sdk;

/** A length-delimited protobuf value. */
public final class fr {
    public final byte[] a;

    public fr(byte[] bytes) {
        this.a = bytes;
    }
}
