/*
 * Declares an interface that has no members of its own.
 */
package app.ads;

public interface IndexedList {
}
