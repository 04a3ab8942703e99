// Stand-in for Smaato's ad presenter (an ad service, not rebuilt).
package com.smaato.sdk.core.ad;

public class AdPresenter {
    public String sessionId;

    public String getSessionId() {
        return sessionId;
    }
}
