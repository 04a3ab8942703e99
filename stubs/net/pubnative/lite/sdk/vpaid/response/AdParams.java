// Stand-in for HyBid's video ad params (an ad service, not rebuilt).
package net.pubnative.lite.sdk.vpaid.response;

public class AdParams {
    public String id;
    public String endCardRedirectUrl;

    public String getId() {
        return id;
    }

    public String getEndCardRedirectUrl() {
        return endCardRedirectUrl;
    }
}
