// Stand-in for the ad-quality SDK's init config (an ad service, not rebuilt): the values the app sets.
package com.ironsource.adqualitysdk.sdk;

import java.util.Map;

public class ISAdQualityConfig {
    public String userId;
    public boolean userIdSet;
    public ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.NONE;
    public boolean testMode;
    public String initializationSource;
    public boolean coppa;
    public ISAdQualityDeviceIdType deviceIdType;
    public Map<String, String> metaData;

    public String getUserId() { return userId; }
    public boolean isUserIdSet() { return userIdSet; }
    public ISAdQualityLogLevel getLogLevel() { return logLevel; }
    public boolean isTestMode() { return testMode; }
    public String getInitializationSource() { return initializationSource; }
    public boolean getCoppa() { return coppa; }
    public ISAdQualityDeviceIdType getDeviceIdType() { return deviceIdType; }
    public Map<String, String> getMetaData() { return metaData; }
}
