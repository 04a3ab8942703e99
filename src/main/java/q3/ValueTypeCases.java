/*
 * Maps a 1-based kind number to a value-type name: e(1) is NULL_VALUE and e(11) is MAP_VALUE,
 * while 0, 12 or a negative number gives VALUETYPE_NOT_SET.
 */
package q3;

public final class ValueTypeCases {
    private static final String[] KINDS = {"NULL_VALUE", "BOOLEAN_VALUE", "INTEGER_VALUE", "DOUBLE_VALUE",
        "TIMESTAMP_VALUE", "STRING_VALUE", "BYTES_VALUE", "REFERENCE_VALUE", "GEO_POINT_VALUE", "ARRAY_VALUE",
        "MAP_VALUE"};

    public static String e(int kind) {
        return kind >= 1 && kind <= KINDS.length ? KINDS[kind - 1] : "VALUETYPE_NOT_SET";
    }
}
