// Stand-in for Five's custom-layout ad (an ad service, not rebuilt): its advertiser name.
package com.five_corp.ad;

public class FiveAdCustomLayout {
    public String advertiserName;

    public String getAdvertiserName() {
        return advertiserName;
    }
}
