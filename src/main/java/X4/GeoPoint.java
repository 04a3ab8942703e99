/*
 * Holds a latitude in a and a longitude in b, exactly as given to the constructor.
 */
package X4;

public final class GeoPoint {
    public final double a;
    public final double b;

    public GeoPoint(double latitude, double longitude) {
        a = latitude;
        b = longitude;
    }
}
