package collections;

/**
 * The first size values of an array as a fixed list.
 */
public final class ArrayFixedList extends FixedList {
    private final Object[] values;
    private final int size;

    ArrayFixedList(Object[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return values[index];
    }

    @Override
    public int size() {
        return size;
    }
}
