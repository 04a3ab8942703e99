/*
 * An immutable property change: a kind number with the key and its value.
 */
package app.cache;

public final class PropertyEvent {
    public final int kind;
    public final String key;
    public final String value;

    public PropertyEvent(int kind, String key, String value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }
}
