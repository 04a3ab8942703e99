package ads_mobile_sdk;

import java.util.Map;
import java.util.Set;
import signals.SignalSource;

/** A signal engine's state: b holds its signal sources, a adds its own values. */
public final class dj0 {
    public final Sources b;
    public final Map<String, Object> c;

    public dj0(Set<SignalSource> sources, Map<String, Object> values) {
        this.b = new Sources(sources);
        this.c = values;
    }

    public void a(Map<String, Object> map) {
        map.putAll(c);
    }

    public static final class Sources {
        public final Object a;

        Sources(Set<SignalSource> a) {
            this.a = a;
        }
    }
}
