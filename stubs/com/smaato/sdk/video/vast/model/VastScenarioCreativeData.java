// Stand-in for Smaato's VAST creative data (an ad service, not rebuilt).
package com.smaato.sdk.video.vast.model;

public class VastScenarioCreativeData {
    public String adId;
}
