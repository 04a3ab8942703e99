/*
 * Handler that returns the listener of the FiveAdInterface passed as its first argument; it
 * dereferences the owner only so that a null owner fails fast.
 */
package app.ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdListenerFunction implements ArgsFunction {
    public final FiveAdSource owner;

    public FiveAdListenerFunction(FiveAdSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter ctx) {
        FiveAdInterface fiveAdInterface = (FiveAdInterface) args.get(0);
        this.owner.getClass();
        return fiveAdInterface.getListener();
    }
}
