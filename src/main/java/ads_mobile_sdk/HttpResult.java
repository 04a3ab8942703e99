package ads_mobile_sdk;

/**
 * An HTTP result: status code a and body b.
 */
public final class HttpResult {
    public final int a;
    public final byte[] b;

    public HttpResult(int a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
