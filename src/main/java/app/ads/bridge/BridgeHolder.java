/*
 * Keeps one AdBridge reference, fixed at construction, for whoever is handed this holder.
 */
package app.ads.bridge;

public final class BridgeHolder {
    public final AdBridge bridge;

    public BridgeHolder(AdBridge bridge) {
        this.bridge = bridge;
    }
}
