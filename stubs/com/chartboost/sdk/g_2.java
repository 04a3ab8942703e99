// Stand-in for an obfuscated Chartboost SDK holder (an ad service, not rebuilt): its static value d.
package com.chartboost.sdk;

public final class g_2 {
    public static Object d;
}
