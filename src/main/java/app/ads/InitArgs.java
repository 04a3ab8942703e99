/*
 * Builder over an h1_2 message that reads its pools map and adds entries to it, keyed by string.
 */
package app.ads;

import ads_mobile_sdk.AdPool;
import ads_mobile_sdk.h1_2;
import ads_mobile_sdk.MessageBuilder;

import java.util.Map;

public final class InitArgs extends MessageBuilder {
    public InitArgs(h1_2 message) {
        super(message);
    }

    /**
     * Reads through u() of the wrapped message rather than through its pools field.
     */
    public Map<String, AdPool> getPoolsMap() {
        return ((h1_2) b).u();
    }

    public void putPools(String key, AdPool value) {
        // b$1 runs before the write, in the same order as ResponseBuilder.setState.
        b$1();
        ((h1_2) b).pools.put(key, value);
    }
}
