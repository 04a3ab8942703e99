package util;

public final class Checks {
    public static <T> T verify(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
