// Stand-in for the ad-quality SDK's device id type, used only as a field type.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityDeviceIdType {
}
