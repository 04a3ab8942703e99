/*
 * Creates an Indexed object for a given integer index.
 */
package app.cache;

public interface IndexedFactory {
    Indexed create(int index);
}
