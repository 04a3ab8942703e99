package ads_mobile_sdk;

/**
 * Fetches the ad programs: events go to g, h checks each response's signature.
 */
public class ProgramFetcher {
    public final EventReporter g;
    public final ProgramVerifier h;

    public ProgramFetcher(EventReporter g, ProgramVerifier h) {
        this.g = g;
        this.h = h;
    }
}
