// Stand-in for the ad-quality SDK's custom mediation revenue: the revenue of one impression.
package com.ironsource.adqualitysdk.sdk;

public final class ISAdQualityCustomMediationRevenue {
    private final double revenue;

    public ISAdQualityCustomMediationRevenue(double revenue) {
        this.revenue = revenue;
    }

    public double getRevenue() {
        return revenue;
    }
}
