/*
 * fromArray wraps the first size values of an array in an ArrayFixedList that refers to that same
 * array.
 */
package collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A list whose values never change.
 */
public abstract class FixedList extends AbstractList implements RandomAccess {
    public static final FixedListCursor SHARED_CURSOR = new FixedListCursor();

    public static ArrayFixedList fromArray(int size, Object[] values) {
        return new ArrayFixedList(values, size);
    }
}
