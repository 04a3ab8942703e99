package app.config;

// Holds a config object that readers take under its lock.
public class ConfigHolder {
    public Object data;
}
