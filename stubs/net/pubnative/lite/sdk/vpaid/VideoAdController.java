// Stand-in for HyBid's video ad controller (an ad service, not rebuilt).
package net.pubnative.lite.sdk.vpaid;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public class VideoAdController {
    public AdParams adParams;

    public AdParams getAdParams() {
        return adParams;
    }
}
