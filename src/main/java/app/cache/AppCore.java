/*
 * A lazily made singleton that owns one EventQueue and one StreamController; getInstance is
 * synchronized, so concurrent first calls share a single instance.
 */
package app.cache;

public final class AppCore {
    public static AppCore instance;
    public final EventQueue eventQueue = new EventQueue();
    public final StreamController streamController = new StreamController();

    public static synchronized AppCore getInstance() {
        if (instance == null) {
            instance = new AppCore();
        }
        return instance;
    }
}
