// Stand-in for the ad-quality SDK's init error codes.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    EXCEPTION_ON_INIT
}
