// Stand-in for HyBid's VPAID creative params (an ad service, not rebuilt).
package net.pubnative.lite.sdk.vpaid.models.vpaid;

public class CreativeParams {
    public String environmentVars;

    public String getEnvironmentVars() {
        return environmentVars;
    }
}
