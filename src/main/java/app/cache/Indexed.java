/*
 * A marker interface with no methods, produced by IndexedFactory for an index.
 */
package app.cache;

public interface Indexed {
}
