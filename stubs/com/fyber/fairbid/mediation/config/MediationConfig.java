// Stand-in for FairBid's mediation config (an ad service, not rebuilt): its adapter configurations.
package com.fyber.fairbid.mediation.config;

public class MediationConfig {
    public Object adapterConfigurations;

    public Object getAdapterConfigurations() {
        return adapterConfigurations;
    }
}
