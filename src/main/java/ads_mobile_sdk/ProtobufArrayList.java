/*
 * Array-backed list whose live length is c, while the backing array b may be longer; a makes a
 * changeable copy with spare room, and add shifts later elements up and grows the array when it is
 * full.
 */
package ads_mobile_sdk;

import java.util.Arrays;

/**
 * An array-backed message list holding c values.
 */
public final class ProtobufArrayList<E> extends AbstractProtobufList<E> {
    public static final ProtobufArrayList<Object> EMPTY = new ProtobufArrayList<>(new Object[0], 0, false);

    private Object[] b;
    public int c;

    private ProtobufArrayList(Object[] b, int c, boolean a) {
        super(a);
        this.b = b;
        this.c = c;
    }

    /**
     * A changeable copy with room for capacity values.
     */
    public ProtobufArrayList<E> a(int capacity) {
        // A capacity below the current size would drop elements, so it is refused.
        if (capacity < c) {
            throw new IllegalArgumentException();
        }
        return new ProtobufArrayList<>(Arrays.copyOf(b, capacity), c, true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= c) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + c);
        }
        return (E) b[index];
    }

    @Override
    public int size() {
        return c;
    }

    @Override
    public void add(int index, E element) {
        d();
        if (index < 0 || index > c) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + c);
        }
        if (c == b.length) {
            // Grows by half plus one: a full array of 4 becomes 7, and the empty list's 0 becomes
            // 1.
            b = Arrays.copyOf(b, c * 3 / 2 + 1);
        }
        System.arraycopy(b, index, b, index + 1, c - index);
        b[index] = element;
        c++;
        modCount++;
    }
}
