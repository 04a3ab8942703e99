package app.ads;

public interface ServiceState {
    /** Ordinal of a state kept as its int value, which counts from 1 (0 stands for none). */
    static int ordinal(int value) {
        return value - 1;
    }

    static String format(int value, String text) {
        return text + value;
    }
}
