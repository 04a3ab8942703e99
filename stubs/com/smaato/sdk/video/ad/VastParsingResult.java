// Stand-in for Smaato's VAST parsing result (an ad service, not rebuilt).
package com.smaato.sdk.video.ad;

public class VastParsingResult {
    public Object vastScenario;
}
