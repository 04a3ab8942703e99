package ads_mobile_sdk;

/**
 * An ad whose listeners b keeps.
 */
public class bu1 {
    public final AdComponent b;

    public bu1(AdComponent b) {
        this.b = b;
    }
}
