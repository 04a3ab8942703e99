/*
 * Checked exception that carries only a message string.
 */
package app.ads.bridge;

public final class BridgeException extends Exception {

    public BridgeException(String message) {
        super(message);
    }
}
