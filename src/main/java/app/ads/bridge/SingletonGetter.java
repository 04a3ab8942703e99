/*
 * Returns the FiveAd singleton through the ArgsFunction form; the arguments and scope are ignored.
 */
package app.ads.bridge;

import com.five_corp.ad.FiveAd;

import java.util.ArrayList;

public final class SingletonGetter implements ArgsFunction {
    public final FiveAdSource owner;

    public SingletonGetter(FiveAdSource fiveAdSource) {
        this.owner = fiveAdSource;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter scope) {
        // The owner is only null-checked and does not affect the result.
        this.owner.getClass();
        return FiveAd.getSingleton();
    }
}
