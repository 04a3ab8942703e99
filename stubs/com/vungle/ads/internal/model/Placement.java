// Stand-in for Vungle's placement (an ad service, not rebuilt): its reference id.
package com.vungle.ads.internal.model;

public class Placement {
    public String referenceId;

    public String getReferenceId() {
        return referenceId;
    }
}
