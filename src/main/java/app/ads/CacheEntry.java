package app.ads;

public final class CacheEntry {
    private CacheEntry() {
    }

    public static String concat(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static int toStatus(int code) {
        return code;
    }
}
