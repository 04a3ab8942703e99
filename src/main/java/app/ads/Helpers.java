package app.ads;

public final class Helpers {
    public static boolean sameValue(int first, int second) {
        return first == second;
    }
}
