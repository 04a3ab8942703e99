// Stand-in for Chartboost's entry point (an ad service, not rebuilt): keeps the delegate it was given.
package com.chartboost.sdk;

public final class Chartboost {
    public static ChartboostDelegate delegate;
    public static boolean webViewEnabled;

    public static void setDelegate(ChartboostDelegate value) {
        delegate = value;
    }

    public static boolean isWebViewEnabled() {
        return webViewEnabled;
    }
}
