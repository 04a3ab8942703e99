/*
 * Returns the store view of the NativeAdView passed as argument 0, wrapped as an ArgsFunction.
 */
package app.ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class StoreViewGetter implements ArgsFunction {
    public final AdapterBase owner;

    public StoreViewGetter(AdapterBase nativeAdOwner) {
        this.owner = nativeAdOwner;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter scope) {
        // The argument is fetched through BridgeBase.getArg with NativeAdView.class, and the
        // result is then cast. The owner is only null-checked.
        NativeAdView nativeAdView = (NativeAdView) BridgeBase.getArg(arrayList, 0, NativeAdView.class);
        this.owner.getClass();
        return nativeAdView.getStoreView();
    }
}
