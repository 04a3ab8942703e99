// Stand-in for Vungle's ad payload (an ad service, not rebuilt): its ad unit.
package com.vungle.ads.internal.model;

public class AdPayload {
    public static class AdUnit {
        public String campaign;

        public String getCampaign() {
            return campaign;
        }
    }
}
