package s1;

import java.util.HashMap;
import java.util.Map;

/** A work request's input data. */
public final class Data {
    public final HashMap<String, Object> a;

    public Data(Map<String, ?> values) {
        a = new HashMap<>(values);
    }
}
