package app.ads;

import ads_mobile_sdk.ds0;
import ads_mobile_sdk.h1_2;
import ads_mobile_sdk.iu0;

import java.util.Map;

public final class InitArgs extends iu0 {
    public InitArgs(h1_2 message) {
        super(message);
    }

    public Map<String, ds0> getPoolsMap() {
        return ((h1_2) b).u();
    }

    public void putPools(String key, ds0 value) {
        b$1();
        ((h1_2) b).pools.put(key, value);
    }
}
