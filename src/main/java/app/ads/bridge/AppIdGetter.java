/*
 * Exposes a FiveAdConfig's appId field as an ArgsFunction, taking the config as argument 0.
 */
package app.ads.bridge;

import com.five_corp.ad.FiveAdConfig;

import java.util.ArrayList;

public final class AppIdGetter implements ArgsFunction {
    public final FiveAdSource owner;

    public AppIdGetter(FiveAdSource fiveAdSource) {
        this.owner = fiveAdSource;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter businessLogicDslScope) {
        FiveAdConfig fiveAdConfig = (FiveAdConfig) arrayList.get(0);
        // The owner is only null-checked. An empty list or a wrongly typed argument throws instead
        // of returning.
        this.owner.getClass();
        return fiveAdConfig.appId;
    }
}
