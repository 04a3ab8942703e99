package ads_mobile_sdk;

/**
 * The types of a map field: key type a, value type b and the default value c.
 */
public final class MapEntryMetadata {
    public final FieldType a;
    public final FieldType b;
    public final Object c;

    public MapEntryMetadata(FieldType a, FieldType b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
