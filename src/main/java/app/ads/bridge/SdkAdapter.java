/*
 * Base for per-SDK descriptors; the display name defaults to the SDK name.
 */
package app.ads.bridge;

abstract public class SdkAdapter {
    public abstract CallableBase createFactory();

    abstract public String getSdkName();

    public String getDisplayName() {
        return getSdkName();
    }

    abstract public String getVersion();

    public abstract Class getAdapterClass();
}
