/*
 * Stores the mode in a_3, along with a SparseArray f and a mutable int l.
 */
package d2;

import android.util.SparseArray;

public final class TsExtractor {
    public final int a_3;
    public final SparseArray<Object> f = new SparseArray<>();
    public int l;

    public TsExtractor(int mode) {
        a_3 = mode;
    }
}
