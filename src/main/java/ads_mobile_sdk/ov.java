package ads_mobile_sdk;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A read-only view of a map; as an ad, k0 is its response info.
 */
public class ov extends AbstractMap {
    private final Map a;
    public Object k0;

    public ov(Map a) {
        this.a = a;
    }

    @Override
    public Set<Map.Entry> entrySet() {
        return Collections.unmodifiableMap(a).entrySet();
    }

    public Object getResponseInfo() {
        return k0;
    }
}
