/*
 * A DataInputStream that also carries an integer a set at construction.
 */
package L1;

import java.io.DataInputStream;
import java.io.InputStream;

public final class F_2 extends DataInputStream {
    public final int a;

    public F_2(InputStream in, int kind) {
        super(in);
        a = kind;
    }
}
