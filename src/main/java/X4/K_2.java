package X4;

public final class K_2 {
    public final double a;
    public final double b;

    public K_2(double latitude, double longitude) {
        a = latitude;
        b = longitude;
    }
}
