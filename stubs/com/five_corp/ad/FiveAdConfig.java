// Stand-in for Five's configuration (an ad service, not rebuilt): the app id.
package com.five_corp.ad;

public class FiveAdConfig {
    public final String appId;

    public FiveAdConfig(String appId) {
        this.appId = appId;
    }
}
