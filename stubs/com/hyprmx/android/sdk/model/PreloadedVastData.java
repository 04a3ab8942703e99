// Stand-in for HyprMX's preloaded VAST data (an ad service, not rebuilt).
package com.hyprmx.android.sdk.model;

public class PreloadedVastData {
    public String parameters;

    public String getParameters() {
        return parameters;
    }
}
