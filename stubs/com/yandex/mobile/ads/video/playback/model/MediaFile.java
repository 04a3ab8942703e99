// Stand-in for Yandex's video media file (an ad service, not rebuilt).
package com.yandex.mobile.ads.video.playback.model;

public class MediaFile {
    public String url;

    public String getUrl() {
        return url;
    }
}
