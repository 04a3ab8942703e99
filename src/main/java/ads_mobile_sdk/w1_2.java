package ads_mobile_sdk;

import java.util.HashMap;
import java.util.Map;

/** An enum read by value through the map c. */
public enum w1_2 {
    UNKNOWN(0);

    public static final Map<Integer, w1_2> c = new HashMap<>();

    static {
        for (w1_2 value : values()) {
            c.put(value.a, value);
        }
    }

    public final int a;

    w1_2(int value) {
        a = value;
    }
}
