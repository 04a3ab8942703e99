/*
 * An interface with two methods, e taking a code with data, and m.
 */
package K0;

import java.io.Serializable;

public interface b_2 {
    void e(int code, Serializable data);

    void m();
}
