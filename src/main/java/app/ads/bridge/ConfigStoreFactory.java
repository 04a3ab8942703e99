package app.ads.bridge;

// Holds the app's stored settings: ids, retry interval and extras.
public final class ConfigStoreFactory {
    public static final ConfigStoreFactory instance = new ConfigStoreFactory();
    public ConfigData config = new ConfigData(0, 0, 0, 0);

    public static ConfigStoreFactory getInstance() {
        return instance;
    }
}
