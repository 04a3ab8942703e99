// Stand-in for AppLovin's in-process broadcast manager (an ad service, not rebuilt): keeps each registered receiver with its filter.
package com.applovin.impl.sdk;

import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

public class AppLovinBroadcastManager {
    public final Map<Receiver, IntentFilter> receivers = new HashMap<>();

    public void registerReceiver(Receiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    public void unregisterReceiver(Receiver receiver) {
        receivers.remove(receiver);
    }

    public interface Receiver {
    }
}
