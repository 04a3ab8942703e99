/*
 * Registers a receiver with an AppLovinBroadcastManager. The arguments are the manager, the
 * receiver and the IntentFilter, in that order, each cast directly.
 */
package app.ads.bridge;

import android.content.IntentFilter;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.ArrayList;

public final class ReceiverRegistrar implements ArgsFunction
{
    public final ApplovinAdapterHolder owner;

    public ReceiverRegistrar(ApplovinAdapterHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public Object call(ArrayList args, ChannelAdapter adapter)
    {
        final AppLovinBroadcastManager manager = (AppLovinBroadcastManager) args.get(0);
        final AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver) args.get(1);
        final IntentFilter filter = (IntentFilter) args.get(2);

        // Returns null because registration produces no value for the caller.
        manager.registerReceiver(receiver, filter);

        return null;
    }
}
