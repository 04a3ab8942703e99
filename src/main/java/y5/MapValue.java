/*
 * Wraps a map from field name to Value; getFieldsMap returns the same map that was passed to the
 * constructor.
 */
package y5;

import java.util.Map;

public final class MapValue {
    private final Map<String, Value> fields;

    public MapValue(Map<String, Value> fields) {
        this.fields = fields;
    }

    public Map<String, Value> getFieldsMap() {
        return fields;
    }
}
