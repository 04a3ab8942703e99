/*
 * removeEntry drops the key only while it still maps to data.
 */
package app.cache;

import java.util.HashMap;

public final class EntryStore extends HashMap<String, String> {
    public synchronized void removeEntry(String key, String data) {
        remove(key, data);
    }
}
