/*
 * Holds one session's id string, fixed at construction.
 */
package app.ads.bridge;

public final class SessionInfo {
    public final String id;

    public SessionInfo(String id) {
        this.id = id;
    }
}
