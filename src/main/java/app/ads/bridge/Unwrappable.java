/*
 * Implemented by wrappers that can hand back the object they stand for.
 */
package app.ads.bridge;

public interface Unwrappable {
    Object getSelf();
}
