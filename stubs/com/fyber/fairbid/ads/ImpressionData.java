// Stand-in for FairBid's impression data (an ad service, not rebuilt).
package com.fyber.fairbid.ads;

public class ImpressionData {
    public String advertiserDomain;
    public String campaignId;
    public String demandSource;
    public String variantId;

    public String getAdvertiserDomain() {
        return advertiserDomain;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getDemandSource() {
        return demandSource;
    }

    public String getVariantId() {
        return variantId;
    }
}
