package ads_mobile_sdk;

/**
 * An ad whose listeners b keeps.
 */
public class bh {
    public final AdComponent b;

    public bh(AdComponent b) {
        this.b = b;
    }
}
