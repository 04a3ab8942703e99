package ads_mobile_sdk;

import guard.SignalEngine;

/** Query signals: a hands out the loaded signal engine, d logs what went wrong. */
public final class g43 {
    public final Engines a;
    public final EventLog d;

    public g43(Engines a, EventLog d) {
        this.a = a;
        this.d = d;
    }

    /** Holds the signal engine once it is loaded. */
    public static final class Engines {
        public volatile SignalEngine engine;

        public SignalEngine a() {
            return engine;
        }
    }
}
