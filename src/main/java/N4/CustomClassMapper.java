/*
 * Recursively copies a value tree into fresh HashMaps and ArrayLists. Nulls, strings, numbers and
 * booleans are kept as they are, and any other type is rejected.
 */
package N4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CustomClassMapper {
    // Converts a value to the plain form that is written: maps with String keys, lists, strings, numbers, booleans.
    public static Object a(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Map) {
            // The new map means the result shares no containers with the input, and the input's
            // entry order is not kept.
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // One non-String key anywhere in the tree, such as the Integer 1, aborts the whole
                // conversion.
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Only Maps with String keys are supported");
                }
                map.put((String) entry.getKey(), a(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(a(item));
            }
            return list;
        }
        // Other types, such as arrays or custom objects, end up here. value cannot be null at this
        // point, because null was returned above.
        throw new IllegalArgumentException("Serializing values of type " + value.getClass().getName() + " is not supported");
    }
}
