// Stand-in for MBridge's campaign (an ad service, not rebuilt).
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    public int adType;
    public String bannerUrl;
    public String videoUrlEncode;
    public String creativeId;
    public String iconUrl;

    public int getAdType() {
        return adType;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getVideoUrlEncode() {
        return videoUrlEncode;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
