// Stand-in for the ad-quality SDK's init listener.
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityInitListener {
    default void adQualitySdkInitSuccess() {
    }

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
