// Stand-in for AppLovin's communicator (an ad service, not rebuilt): keeps each topic's subscribers.
package com.applovin.communicator;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public final class AppLovinCommunicator {
    private static final AppLovinCommunicator INSTANCE = new AppLovinCommunicator();
    public final HashMap<String, ArrayList<AppLovinCommunicatorSubscriber>> subscribers = new HashMap<>();

    public static AppLovinCommunicator getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void subscribe(AppLovinCommunicatorSubscriber subscriber, String topic) {
        ArrayList<AppLovinCommunicatorSubscriber> list = subscribers.get(topic);
        if (list == null) {
            list = new ArrayList<>();
            subscribers.put(topic, list);
        }
        list.add(subscriber);
    }
}
