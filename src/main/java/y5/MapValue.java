package y5;

import java.util.Map;

public final class MapValue {
    private final Map<String, B1_2> fields;

    public MapValue(Map<String, B1_2> fields) {
        this.fields = fields;
    }

    public Map<String, B1_2> getFieldsMap() {
        return fields;
    }
}
