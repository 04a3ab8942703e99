/*
 * Casts argument 0 to a Mintegral MTGBannerView and argument 1 to a BannerAdListener, then
 * installs that listener on the banner view. It returns null. A wrong argument order throws
 * ClassCastException.
 */
package app.ads.bridge;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.ArrayList;

public final class BannerListenerSetter implements ArgsFunction {

    public final MintegralHolder holder;

    public BannerListenerSetter(MintegralHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callback) {
        MTGBannerView bannerView = (MTGBannerView) args.get(0);
        BannerAdListener listener = (BannerAdListener) args.get(1);
        holder.getClass();
        bannerView.setBannerAdListener(listener);
        return null;
    }
}
