package J2;

import android.os.Build;
import java.util.Collections;
import java.util.List;

public final class Util {
    public static final int a = Build.VERSION.SDK_INT;

    // Index of the last element not greater than value, or -1 (0 when stayInBounds) if there is none.
    @SuppressWarnings("unchecked")
    public static int d(List list, Object value, boolean stayInBounds) {
        int index = Collections.binarySearch(list, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index + 1 < list.size() && ((Comparable) list.get(index + 1)).compareTo(value) == 0) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
