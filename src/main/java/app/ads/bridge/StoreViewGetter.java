package app.ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class StoreViewGetter implements ArgsFunction {
    public final NativeAdOwner owner;

    public StoreViewGetter(NativeAdOwner nativeAdOwner) {
        this.owner = nativeAdOwner;
    }

    @Override
    public final Object call(ArrayList arrayList, CallScope businessLogicDslScope) {
        NativeAdView nativeAdView = (NativeAdView) BridgeBase.getArgument(arrayList, 0, NativeAdView.class);
        this.owner.getClass();
        return nativeAdView.getStoreView();
    }
}
