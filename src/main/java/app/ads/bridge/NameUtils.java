package app.ads.bridge;

public final class NameUtils {
    // The key a script name is kept under: the same name always gives the same key.
    public static String normalize(String name) {
        return name == null ? "" : name.trim();
    }
}
