package app.ads.bridge;

public abstract class BridgeBase {
    public static void appendMessage(String prefix, String separator, String value, StringBuilder builder) {
        builder.append(prefix).append(value).append(separator);
    }

    public static String buildMessage(StringBuilder builder, String prefix, String suffix) {
        return prefix + builder + suffix;
    }

    public static String concat(StringBuilder builder, String prefix, String suffix) {
        return buildMessage(builder, prefix, suffix);
    }
}
