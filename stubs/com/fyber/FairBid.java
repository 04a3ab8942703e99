// Stand-in for FairBid's entry point (an ad service, not rebuilt): whether it started; its ads config.
package com.fyber;

public final class FairBid {
    public static boolean started;

    public static boolean assertStarted() {
        return started;
    }

    public static class AdsConfig {
        public String appId;
    }
}
