/*
 * Receives a single value, which may be any object or null.
 */
package app.cache;

public interface ValueCallback {
    void accept(Object value);
}
