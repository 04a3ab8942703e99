/*
 * Statement subtype carrying a single byte type code fixed at construction.
 */
package app.ads.bridge;

public abstract class TypedEvent extends Statement {
    public final byte type;

    public TypedEvent(byte type) {
        this.type = type;
    }
}
