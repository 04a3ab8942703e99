package d5;

import y5.Value;

public final class Values {
    // Type order: 0 null, 1 boolean, 2 number, 3 timestamp, 4 server timestamp, 5 string, 6 bytes, 7 reference,
    // 8 geo point, 9 array, 10 vector, 11 map; -1 for an unknown kind.
    public static int l(Value value) {
        switch (value.v()) {
            case Value.NULL: return 0;
            case Value.BOOLEAN: return 1;
            case Value.INTEGER:
            case Value.DOUBLE: return 2;
            case Value.TIMESTAMP: return 3;
            case Value.STRING: return 5;
            case Value.BYTES: return 6;
            case Value.REFERENCE: return 7;
            case Value.GEO_POINT: return 8;
            case Value.ARRAY: return 9;
            case Value.MAP:
                Value type = value.s().getFieldsMap().get("__type__");
                String name = type == null || type.v() != Value.STRING ? null : type.getStringValue();
                return "server_timestamp".equals(name) ? 4 : "__vector__".equals(name) ? 10 : 11;
            default: return -1;
        }
    }
}
