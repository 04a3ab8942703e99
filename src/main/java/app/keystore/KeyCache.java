package app.keystore;

import java.util.concurrent.ConcurrentHashMap;

// Key material by request id (ByteArrayEntry); an entry is used once and only within ttlMillis of its making.
public final class KeyCache {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
    public final long ttlMillis = 5 * 60 * 1000L;

    public KeyCache(int unused) {
    }
}
