/*
 * Records a write id a and a path b; the no-argument form uses id 0 and no path.
 */
package J4;

public final class UserWriteRecord {
    public final long a;
    public final Path b;
    public boolean e;

    public UserWriteRecord() {
        this(0, null);
    }

    public UserWriteRecord(long writeId, Path path) {
        a = writeId;
        b = path;
    }
}
