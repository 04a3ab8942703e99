/*
 * Pairs an owner object with an int kind; both are fixed at construction.
 */
package app.ads.bridge;

public final class HandlerCallback {
    public final Object owner;
    public final int kind;

    public HandlerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
