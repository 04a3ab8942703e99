/*
 * Abstract Unwrappable that keeps a value fixed at construction and returns that same reference
 * from getSelf.
 */
package app.ads.bridge;

public abstract class ValueHolder implements Unwrappable {
    public final Object value;

    public ValueHolder(Object val) {
        value = val;
    }

    @Override
    public final Object getSelf() {
        return value;
    }
}
