/*
 * Holds an integer mode fixed at construction.
 */
package app.cache;

public final class SessionConfig {
    public final int mode;

    public SessionConfig(int mode) {
        this.mode = mode;
    }
}
