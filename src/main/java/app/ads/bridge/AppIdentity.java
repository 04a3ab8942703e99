/*
 * Holds one string value, readable through the field or through getValue.
 */
package app.ads.bridge;

public final class AppIdentity {
    public final String value;

    public AppIdentity(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
