package g3;

import R4.c_2;
import R4.f_2;
import R4.n;
import R4.r_2;
import java.util.List;
import java.util.Map;

public final class b_2 {
    // The node for a converted value; the priority of a value with children is kept under .priority.
    public static r_2 a(Object value, r_2 priority) {
        f_2 node = new f_2();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                put(node, (String) entry.getKey(), entry.getValue());
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                put(node, String.valueOf(i), list.get(i));
            }
        } else if (value != null) {
            return new n(value);
        }
        if (priority != null && !node.isEmpty()) {
            node.a.put(c_2.d_3, priority);
        }
        return node;
    }

    private static void put(f_2 node, String key, Object value) {
        r_2 child = a(value, null);
        if (!child.isEmpty()) {
            node.a.put(new c_2(key), child);
        }
    }
}
