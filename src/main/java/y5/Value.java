/*
 * Tagged union: an int kind taken from the constants NULL to MAP, plus an Object payload. Each
 * accessor casts the payload to the type of one kind.
 */
package y5;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

// A stored document value: its kind (v) and the value of that kind.
public final class Value {
    /**
     * Kinds are numbered 1 to 11; nothing in the class checks that a payload matches its kind.
     */
    public static final int NULL = 1, BOOLEAN = 2, INTEGER = 3, DOUBLE = 4, TIMESTAMP = 5, STRING = 6, BYTES = 7,
        REFERENCE = 8, GEO_POINT = 9, ARRAY = 10, MAP = 11;
    private final int kind;
    private final Object value;

    public Value(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public int v() {
        return kind;
    }

    public boolean n() {
        // A payload of another type throws ClassCastException; a null payload throws
        // NullPointerException on unboxing.
        return (Boolean) value;
    }

    public long r() {
        return (Long) value;
    }

    public double getDoubleValue() {
        // INTEGER payloads are widened from long, so 3L reads as 3.0; every other kind needs a
        // Double payload.
        return kind == INTEGER ? (Long) value : (Double) value;
    }

    public Timestamp u() {
        return (Timestamp) value;
    }

    public String getStringValue() {
        return (String) value;
    }

    public ByteString o() {
        return (ByteString) value;
    }

    /**
     * Does the same String cast as getStringValue.
     */
    public String t() {
        return (String) value;
    }

    public LatLng q() {
        return (LatLng) value;
    }

    public ArrayValue m() {
        return (ArrayValue) value;
    }

    public MapValue s() {
        return (MapValue) value;
    }
}
