package app.ads.bridge;

// Holds the app's stored settings: ids, retry interval and extras.
public final class ConfigDataHolder {
    public static final ConfigDataHolder instance = new ConfigDataHolder();
    public ConfigData config = new ConfigData(0, 0, 0, 0);

    public static ConfigDataHolder getInstance() {
        return instance;
    }
}
