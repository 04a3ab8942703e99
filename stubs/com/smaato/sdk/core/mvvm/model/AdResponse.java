// Stand-in for Smaato's ad response (an ad service, not rebuilt): its image url.
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {
    public String imageUrl;
    public Object vastObject;

    public String getImageUrl() {
        return imageUrl;
    }

    public Object getVastObject() {
        return vastObject;
    }
}
