// Stand-in for MBridge's SDK factory (an ad service, not rebuilt): hands out the one SDK object.
package com.mbridge.msdk.out;

public class MBridgeSDKFactory {
    private static final Object SDK = new Object();

    public static Object getMBridgeSDK() {
        return SDK;
    }
}
