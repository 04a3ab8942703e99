package app.config;

// Holds a config object that readers take under its lock, and the settings of searches it steers.
public class ConfigHolder {
    public Object data;
    public Object settings;

    public ConfigHolder(Object data, Object settings) {
        this.data = data;
        this.settings = settings;
    }
}
