/*
 * Holds a bridge holder, a session id, a name and a boolean flag for one report, all fixed at
 * construction.
 */
package app.ads.bridge;

public final class ReportConfig {
    public final BridgeHolder holder;
    public final String sessionId;
    public final String name;
    public final boolean trusted;

    public ReportConfig(BridgeHolder holder, String sessionId, String name, boolean trusted) {
        this.holder = holder;
        this.sessionId = sessionId;
        this.name = name;
        this.trusted = trusted;
    }
}
