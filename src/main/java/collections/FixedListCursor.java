/*
 * An empty class, of which FixedList keeps one shared instance in SHARED_CURSOR.
 */
package collections;

public final class FixedListCursor {
}
