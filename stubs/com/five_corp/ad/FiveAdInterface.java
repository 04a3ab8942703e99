// Stand-in for Five's ad (an ad service, not rebuilt): its listener and tag.
package com.five_corp.ad;

public class FiveAdInterface {
    public Object listener;
    public String fiveAdTag;

    public Object getListener() {
        return listener;
    }

    public String getFiveAdTag() {
        return fiveAdTag;
    }
}
