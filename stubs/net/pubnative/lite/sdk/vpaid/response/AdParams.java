// Stand-in for HyBid's video ad params (an ad service, not rebuilt).
package net.pubnative.lite.sdk.vpaid.response;

import java.util.List;

public class AdParams {
    public String id;
    public String endCardRedirectUrl;
    public List<String> videoFileUrlsList;

    public String getId() {
        return id;
    }

    public String getEndCardRedirectUrl() {
        return endCardRedirectUrl;
    }

    public List<String> getVideoFileUrlsList() {
        return videoFileUrlsList;
    }
}
