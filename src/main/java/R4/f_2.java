package R4;

import java.util.Map;
import java.util.TreeMap;

public final class f_2 implements r_2 {
    public final TreeMap<c_2, r_2> a = new TreeMap<>();

    @Override
    public boolean s() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return a.isEmpty();
    }

    @Override
    public String h(int version) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<c_2, r_2> entry : a.entrySet()) {
            builder.append(':').append(entry.getKey()).append(':').append(entry.getValue().h(version));
        }
        return builder.toString();
    }

    // Visits the children in key order.
    public void c(g_2 visitor, boolean includePriority) {
        for (Map.Entry<c_2, r_2> entry : a.entrySet()) {
            if (includePriority || !entry.getKey().equals(c_2.d_3)) {
                visitor.a(entry.getKey(), entry.getValue());
            }
        }
    }
}
