/*
 * Adapter base that stores an int version at construction and reports it as a decimal string, so
 * 12 becomes "12".
 */
package app.ads.bridge;

public abstract class AdapterVersionBase extends SdkAdapter {
    public final int version;

    public AdapterVersionBase(int version) {
        this.version = version;
    }

    @Override
    public String getVersion() {
        return String.valueOf(version);
    }
}
