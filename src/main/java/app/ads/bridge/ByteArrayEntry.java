/*
 * Immutable entry of a key, a byte array and a timestamp. Equality and hash code use only the key.
 * Two entries with the same key but different bytes or timestamps are therefore equal, and a hash
 * set keeps just one of them.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ByteArrayEntry {

    public final byte[] data;
    public final long timestamp;
    public final String key;

    public ByteArrayEntry(String key, byte[] data, long timestamp) {
        this.key = key;
        this.data = data;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ByteArrayEntry)) return false;
        // A null key would throw here and in hashCode, since key.equals and key.hashCode are
        // called directly.
        return key.equals(((ByteArrayEntry) obj).key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        // The output contains the key, the literal numbers 1 and 2, and the timestamp; the byte
        // array contents never appear.
        return StringFog.decrypt("", "")
                + key + '\''
                + StringFog.decrypt("", "") + 1
                + StringFog.decrypt("", "") + 2
                + StringFog.decrypt("", "") + timestamp + '}';
    }
}
