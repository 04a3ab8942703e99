/*
 * Subscriber for AppLovin communicator messages whose handler accepts each message and does
 * nothing with it.
 */
package app.ads.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class CommunicatorListener implements AppLovinCommunicatorSubscriber {
    @Override
    public final void onMessageReceived(AppLovinCommunicatorMessage appLovinCommunicatorMessage) {
    }
}
