package s1;

import java.util.HashMap;
import java.util.Map;

/** A work request's input data. */
public final class l_2 {
    public final HashMap<String, Object> a;

    public l_2(Map<String, ?> values) {
        a = new HashMap<>(values);
    }
}
