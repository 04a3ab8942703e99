/*
 * Casts the first argument to FiveAdInterface and returns its getFiveAdTag value unchanged. An
 * empty list or an argument of another type throws.
 */
package app.ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdTagFunction implements ArgsFunction {
    public final FiveAdSource adHolder;

    public FiveAdTagFunction(FiveAdSource adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter scope) {
        FiveAdInterface arg0 = (FiveAdInterface) args.get(0);
        return arg0.getFiveAdTag();
    }
}
