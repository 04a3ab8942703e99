/*
 * Immutable coordinate pair; e returns the latitude and f returns the longitude.
 */
package y5;

public final class LatLng {
    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double e() {
        return latitude;
    }

    public double f() {
        return longitude;
    }
}
