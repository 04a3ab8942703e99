/*
 * Immutable error record set by the constructor: a holds the ErrorCode, b the message and c the
 * cause.
 */
package y3;

public final class LoadAdError {
    public final ErrorCode a;
    public final String b;
    public final Object c;

    public LoadAdError(ErrorCode code, String message, Object cause) {
        a = code;
        b = message;
        c = cause;
    }
}
