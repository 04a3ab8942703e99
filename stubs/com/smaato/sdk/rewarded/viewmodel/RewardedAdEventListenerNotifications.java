// Stand-in for Smaato's rewarded listener notifications (an ad service, not rebuilt): keeps the listener.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;

public class RewardedAdEventListenerNotifications {
    public EventListener eventListener;

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }
}
