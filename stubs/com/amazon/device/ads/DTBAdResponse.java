// Stand-in for Amazon's bid response (an ad service, not rebuilt): its creative id and price points per size.
package com.amazon.device.ads;

import java.util.HashMap;

public class DTBAdResponse {
    public String crid;
    public final HashMap<DTBAdSize, String> pricePoints = new HashMap<>();

    public String getCrid() {
        return crid;
    }

    public String getPricePoints(DTBAdSize size) {
        return pricePoints.get(size);
    }
}
