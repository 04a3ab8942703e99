// Stand-in for Tapjoy's placement (an ad service, not rebuilt).
package com.tapjoy;

public class TJPlacement {
    public Object listener;

    public Object getListener() {
        return listener;
    }
}
