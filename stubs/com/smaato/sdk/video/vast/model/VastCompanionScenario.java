// Stand-in for Smaato's VAST companion (an ad service, not rebuilt).
package com.smaato.sdk.video.vast.model;

public class VastCompanionScenario {
    public String companionClickThrough;
}
