// Stand-in for Smaato's banner view (an ad service, not rebuilt): keeps its event listener.
package com.smaato.sdk.banner.widget;

public class BannerView {
    public EventListener eventListener;

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    public interface EventListener {
    }
}
