/*
 * A checked exception that only wraps an underlying cause; its message is taken from that cause.
 */
package app.ads.bridge;

public final class CipherException extends Exception {
    public CipherException(Throwable cause) {
        super(cause);
    }
}
