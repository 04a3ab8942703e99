package ads_mobile_sdk;

/**
 * Handles the ad's intent messages; b reports what goes wrong.
 */
public class es {
    public final SdkLog b;

    public es(SdkLog b) {
        this.b = b;
    }
}
