// Stand-in for Tapjoy's placement data (an ad service, not rebuilt).
package com.tapjoy;

public class TJPlacementData {
    public String url;

    public String getUrl() {
        return url;
    }
}
