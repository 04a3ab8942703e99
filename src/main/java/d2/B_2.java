package d2;

import android.util.SparseArray;

public final class B_2 {
    public final int a_3;
    public final SparseArray<Object> f = new SparseArray<>();
    public int l;

    public B_2(int mode) {
        a_3 = mode;
    }
}
