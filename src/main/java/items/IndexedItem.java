/*
 * Implements Indexed with a public, mutable int index that starts at 0.
 */
package items;

import app.cache.Indexed;

public final class IndexedItem implements Indexed {
    public int index;

    public IndexedItem(int kind, int offset, int length) {
    }
}
