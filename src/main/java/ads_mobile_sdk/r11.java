package ads_mobile_sdk;

/**
 * An HTTP result: status code a and body b.
 */
public final class r11 {
    public final int a;
    public final byte[] b;

    public r11(int a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
