/*
 * Base for wrappers that keep the wrapped listener as delegate; that delegate may be null.
 */
package app.ads.bridge;

public abstract class ListenerWrapper {
    public final Object delegate;

    public ListenerWrapper(Object delegate) {
        this.delegate = delegate;
    }
}
