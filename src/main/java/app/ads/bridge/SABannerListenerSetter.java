/*
 * An ArgsFunction that takes a banner ad at index 0 and its listener at index 1, sets that
 * listener on the banner and returns null. Missing arguments throw IndexOutOfBoundsException and
 * wrong types throw ClassCastException before any listener is set.
 */
package app.ads.bridge;

import java.util.ArrayList;

import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

public final class SABannerListenerSetter implements ArgsFunction {
    public final AwesomeFactory owner;

    public SABannerListenerSetter(AwesomeFactory awesomeFactory) {
        this.owner = awesomeFactory;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter businessLogicDslScope) {
        SABannerAd sABannerAd = (SABannerAd) arrayList.get(0);
        SAInterface sAInterface = (SAInterface) arrayList.get(1);
        this.owner.getClass();
        sABannerAd.setListener(sAInterface);
        return null;
    }
}
