package app.ads;

public interface ServiceState {
    static String format(int value, String text) {
        return text + value;
    }
}
