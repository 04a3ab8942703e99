package ads_mobile_sdk;

/**
 * An ad session: its id g and its web view side d.
 */
public class q6_2 {
    public final String g;
    public final s6_2 d;

    public q6_2(String g, s6_2 d) {
        this.g = g;
        this.d = d;
    }
}
