/*
 * Rejects an array whose first count slots hold a null, naming the first such index.
 */
package collections;

public final class ElementChecks {
    private ElementChecks() {
    }

    public static void checkElements(int count, Object[] values) {
        for (int i = 0; i < count; i++) {
            if (values[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
