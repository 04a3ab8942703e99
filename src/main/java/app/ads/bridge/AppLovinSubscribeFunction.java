/*
 * Takes a Context and a topic string from the argument list and subscribes a new
 * CommunicatorListener to that topic on the context's AppLovinCommunicator; it always returns
 * null.
 */
package app.ads.bridge;

import android.content.Context;

import com.applovin.communicator.AppLovinCommunicator;

import java.util.ArrayList;

public final class AppLovinSubscribeFunction implements ArgsFunction {
    public final ApplovinAdapterHolder owner;

    public AppLovinSubscribeFunction(ApplovinAdapterHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter scope) {
        // Needs at least three arguments of these types in this order. A shorter list or a wrong
        // type throws here.
        Context arg0 = (Context) args.get(0);
        String arg1 = (String) args.get(1);
        String arg2 = (String) args.get(2);
        AppLovinCommunicator.getInstance(arg0).subscribe(new CommunicatorListener(), arg2);
        return null;
    }
}
