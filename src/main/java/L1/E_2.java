/*
 * A DataOutputStream that also carries an integer a set at construction.
 */
package L1;

import java.io.DataOutputStream;
import java.io.OutputStream;

public final class E_2 extends DataOutputStream {
    public final int a;

    public E_2(OutputStream out, int kind) {
        super(out);
        a = kind;
    }
}
