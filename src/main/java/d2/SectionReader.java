/*
 * Holds one reader object in field a, which is set once at construction.
 */
package d2;

public final class SectionReader {
    public final Object a;

    public SectionReader(Object reader) {
        a = reader;
    }
}
