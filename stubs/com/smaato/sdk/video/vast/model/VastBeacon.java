// Stand-in for Smaato's VAST beacon (an ad service, not rebuilt).
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    public String uri;
}
