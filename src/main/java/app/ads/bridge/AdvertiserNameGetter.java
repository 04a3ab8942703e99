/*
 * Exposes FiveAdCustomLayout.getAdvertiserName as an ArgsFunction: argument 0 is cast to the
 * layout, and its advertiser name is returned.
 */
package app.ads.bridge;

import com.five_corp.ad.FiveAdCustomLayout;

import java.util.ArrayList;

public final class AdvertiserNameGetter implements ArgsFunction {
    public final FiveAdSource adContainer;

    public AdvertiserNameGetter(FiveAdSource fiveAdSource) {
        this.adContainer = fiveAdSource;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter businessLogicDslScope) {
        FiveAdCustomLayout fiveAdCustomLayout = (FiveAdCustomLayout) arrayList.get(0);
        // The owner is only null-checked. An empty list or a first argument of another type throws
        // before the name is read.
        this.adContainer.getClass();
        return fiveAdCustomLayout.getAdvertiserName();
    }
}
