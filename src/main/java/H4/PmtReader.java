/*
 * Holds a TsExtractor a and an integer pid b.
 */
package H4;

public final class PmtReader {
    public final d2.TsExtractor a;
    public final int b;

    public PmtReader(d2.TsExtractor reader, int pid) {
        a = reader;
        b = pid;
    }
}
