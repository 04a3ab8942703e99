// Stand-in for Smaato's VAST media file scenario (an ad service, not rebuilt).
package com.smaato.sdk.video.vast.model;

public class VastMediaFileScenario {
    public VastScenarioCreativeData vastScenarioCreativeData;
    public VideoClicks videoClicks;
}
