package ads_mobile_sdk;

/**
 * Fetches the ad programs: events go to g, h checks each response's signature.
 */
public class el2 {
    public final th3 g;
    public final ProgramVerifier h;

    public el2(th3 g, ProgramVerifier h) {
        this.g = g;
        this.h = h;
    }
}
