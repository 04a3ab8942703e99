// Stand-in for Mintegral's campaign (an ad service, not rebuilt).
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    public String advId;
    public String iconUrl;
    public String id;

    public String getAdvId() {
        return advId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }
}
