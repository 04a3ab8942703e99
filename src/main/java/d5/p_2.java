package d5;

import y5.B1_2;

public final class p_2 {
    // Type order: 0 null, 1 boolean, 2 number, 3 timestamp, 4 server timestamp, 5 string, 6 bytes, 7 reference,
    // 8 geo point, 9 array, 10 vector, 11 map; -1 for an unknown kind.
    public static int l(B1_2 value) {
        switch (value.v()) {
            case B1_2.NULL: return 0;
            case B1_2.BOOLEAN: return 1;
            case B1_2.INTEGER:
            case B1_2.DOUBLE: return 2;
            case B1_2.TIMESTAMP: return 3;
            case B1_2.STRING: return 5;
            case B1_2.BYTES: return 6;
            case B1_2.REFERENCE: return 7;
            case B1_2.GEO_POINT: return 8;
            case B1_2.ARRAY: return 9;
            case B1_2.MAP:
                B1_2 type = value.s().getFieldsMap().get("__type__");
                String name = type == null || type.v() != B1_2.STRING ? null : type.getStringValue();
                return "server_timestamp".equals(name) ? 4 : "__vector__".equals(name) ? 10 : 11;
            default: return -1;
        }
    }
}
