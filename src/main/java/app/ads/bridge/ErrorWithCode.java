/*
 * RuntimeException that carries an integer code alongside its message and cause.
 */
package app.ads.bridge;

public final class ErrorWithCode extends RuntimeException {
    public final int code;

     public ErrorWithCode(int code, Exception cause, String message) {
         super(message, cause);
         this.code = code;
     }
}
