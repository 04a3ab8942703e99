package ads_mobile_sdk;

import guard.SignalEngine;
import java.util.Map;
import signals.EncodingException;

/** The composing signal engine: c is the state that composes its params, g its event log. */
public final class k43 {
    public final dj0 c;
    public final SignalEngine e;
    public final EventLog g;

    public k43(dj0 c, SignalEngine e, EventLog g) {
        this.c = c;
        this.e = e;
        this.g = g;
    }

    public String a_4(Map<String, Object> params) throws EncodingException {
        return SignalEngine.encode(e.run(params));
    }
}
