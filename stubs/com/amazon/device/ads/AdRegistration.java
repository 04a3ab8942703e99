// Stand-in for Amazon's ad registration (an ad service, not rebuilt): the app key it was given.
package com.amazon.device.ads;

public class AdRegistration {
    public static String appKey;

    public static String getAppKey() {
        return appKey;
    }
}
