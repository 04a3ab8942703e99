// Stand-in for Yandex's video controller (an ad service, not rebuilt): keeps its listener.
package com.yandex.mobile.ads.common;

public class VideoController {
    public VideoEventListener videoEventListener;

    public void setVideoEventListener(VideoEventListener listener) {
        videoEventListener = listener;
    }
}
