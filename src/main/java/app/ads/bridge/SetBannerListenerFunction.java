/*
 * Sets the BannerListener in argument 1 as the listener of the BannerView in argument 0 and
 * returns null. Both are cast directly, so a wrong type throws ClassCastException and fewer than
 * two arguments fails on get.
 */
package app.ads.bridge;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;

import java.util.ArrayList;

public final class SetBannerListenerFunction implements ArgsFunction {
    public final AdRequestHolder adapter;

    public SetBannerListenerFunction(AdRequestHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList arguments, ChannelAdapter channelAdapter) {
        BannerView bannerView = (BannerView) arguments.get(0);
        BannerListener bannerListener = (BannerListener) arguments.get(1);
        bannerView.setListener(bannerListener);
        return null;
    }
}
