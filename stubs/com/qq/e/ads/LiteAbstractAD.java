// Stand-in for the com.qq.e SDK's ad (an ad service, not rebuilt): its extra info.
package com.qq.e.ads;

import java.util.Map;

public class LiteAbstractAD {
    public Map<String, Object> extraInfo;

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
