// Stand-in for Smaato's SDK entry (an ad service, not rebuilt): the publisher id it was started with.
package com.smaato.sdk.core;

public class SmaatoSdk {
    public static String publisherId;

    public static String getPublisherId() {
        return publisherId;
    }
}
