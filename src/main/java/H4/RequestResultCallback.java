/*
 * A callback taking an error code and message through b.
 */
package H4;

public interface RequestResultCallback {
    void b(String errorCode, String errorMessage);
}
