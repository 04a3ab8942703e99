// Stand-in for Smaato's rich media ad (an ad service, not rebuilt).
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject {
    public String content;

    public String getContent() {
        return content;
    }
}
