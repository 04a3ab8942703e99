// Stand-in for AppLovin's communicator subscriber (an ad service, not rebuilt).
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    void onMessageReceived(AppLovinCommunicatorMessage message);
}
