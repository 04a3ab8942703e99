/*
 * A lazily made singleton with one enabled flag, false until set; getInstance is synchronized, but
 * reads and writes of the flag are not.
 */
package app.cache;

public final class DeferredFlags {
    public static DeferredFlags instance;
    public boolean enabled;

    public static synchronized DeferredFlags getInstance() {
        if (instance == null) {
            instance = new DeferredFlags();
        }
        return instance;
    }
}
