package ads_mobile_sdk;

/**
 * An ad whose listeners b keeps.
 */
public class ai1 {
    public final AdComponent b;

    public ai1(AdComponent b) {
        this.b = b;
    }
}
