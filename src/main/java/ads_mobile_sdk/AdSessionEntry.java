package ads_mobile_sdk;

/**
 * An ad session: its id g and its web view side d.
 */
public class AdSessionEntry {
    public final String g;
    public final OmidAdSession d;

    public AdSessionEntry(String g, OmidAdSession d) {
        this.g = g;
        this.d = d;
    }
}
