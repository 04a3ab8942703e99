/*
 * Bridge call that unregisters the AppLovin receiver in argument 1 from the broadcast manager in
 * argument 0, and returns null.
 */
package app.ads.bridge;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.ArrayList;

public final class UnregisterReceiverFunction implements ArgsFunction {
    public final ApplovinAdapterHolder adapter;

    public UnregisterReceiverFunction(ApplovinAdapterHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callerScope) {
        AppLovinBroadcastManager broadcastManager = (AppLovinBroadcastManager) args.get(0);
        AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver) args.get(1);
        // A null adapter throws here, so nothing is unregistered.
        this.adapter.getClass();
        broadcastManager.unregisterReceiver(receiver);
        return null;
    }
}
