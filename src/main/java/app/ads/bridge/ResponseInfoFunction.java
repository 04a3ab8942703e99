/*
 * Exposes one read-only property of an ad object to scripts, chosen by the selector fixed at
 * construction. Each call fetches argument 0 through BridgeBase.getArg with the class that
 * selector expects and returns a value read from it, while the registry is only null-checked.
 * Selectors 3 to 6 never return null: missing response info falls back to bw2.b and a missing
 * extras bundle to a new empty Bundle.
 */
package app.ads.bridge;

import ads_mobile_sdk.bw2;
import ads_mobile_sdk.FullScreenAd;
import ads_mobile_sdk.ov;
import ads_mobile_sdk.AttachedAd;
import ads_mobile_sdk.w3_2;

import android.os.Bundle;

import app.ads.adapter.AdapterHolder;
import app.ads.appopen.AppOpenAd;
import app.ads.interstitial.InterstitialAd;
import app.ads.nativead.NativeAdSource;
import app.ads.nativead.ViewSource;
import app.ads.rewarded.RewardedAd;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

import java.util.ArrayList;

public final class ResponseInfoFunction implements ArgsFunction {
    /**
     * Values 0 to 10 pick a specific case; any other value, negative included, takes the default
     * branch.
     */
    public final int selector;
    public final AdComponentRegistry owner;

    public ResponseInfoFunction(AdComponentRegistry adComponentRegistry, int selector) {
        this.selector = selector;
        this.owner = adComponentRegistry;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        Object c;
        // The selector picks which accessor of the first argument is exposed.
        switch (this.selector) {
            // Selectors 0, 1 and 2 return the response info of an interstitial, rewarded and
            // app-open argument, each cast to ov after the type check.
            case 0:
                AdComponentRegistry adComponentRegistry = this.owner;
                // Like every branch, this getClass only forces a NullPointerException when owner
                // is null; its result is unused.
                adComponentRegistry.getClass();
                return ((ov) BridgeBase.getArg(arrayList, 0, InterstitialAd.class)).getResponseInfo();
            case 1:
                AdComponentRegistry adComponentRegistry2 = this.owner;
                adComponentRegistry2.getClass();
                return ((ov) BridgeBase.getArg(arrayList, 0, RewardedAd.class)).getResponseInfo();
            case 2:
                AdComponentRegistry adComponentRegistry3 = this.owner;
                adComponentRegistry3.getClass();
                return ((ov) BridgeBase.getArg(arrayList, 0, AppOpenAd.class)).getResponseInfo();
            // Selectors 3 and 5 read b().k0 from the state of an interstitial or rewarded
            // argument; when it is null the shared bw2.b is returned instead.
            case 3:
                AdComponentRegistry adComponentRegistry4 = this.owner;
                adComponentRegistry4.getClass();
                FullScreenAd adHolder = (FullScreenAd) BridgeBase.getArg(arrayList, 0, InterstitialAd.class);
                Object responseInfo = adHolder.b.b().k0;
                c = responseInfo;
                if (responseInfo == null) {
                    c = bw2.b;
                }
                return c;
            // Selectors 4 and 6 read the extras Bundle through the delegate in q; when none is set
            // a fresh empty Bundle is returned, so an interstitial without extras yields a Bundle
            // of size 0 that the ad does not keep.
            case 4:
                AdComponentRegistry adComponentRegistry5 = this.owner;
                adComponentRegistry5.getClass();
                FullScreenAd adHolder2 = (FullScreenAd) BridgeBase.getArg(arrayList, 0, InterstitialAd.class);
                w3_2 extrasDelegate = adHolder2.b.q;
                Bundle bundle = (Bundle) extrasDelegate.a.getValue(extrasDelegate, w3_2.b[0]);
                c = bundle;
                if (bundle == null) {
                    c = new Bundle();
                }
                return c;
            case 5:
                AdComponentRegistry adComponentRegistry6 = this.owner;
                adComponentRegistry6.getClass();
                FullScreenAd adHolder3 = (FullScreenAd) BridgeBase.getArg(arrayList, 0, RewardedAd.class);
                Object responseInfo2 = adHolder3.b.b().k0;
                c = responseInfo2;
                if (responseInfo2 == null) {
                    c = bw2.b;
                }
                return c;
            case 6:
                AdComponentRegistry adComponentRegistry7 = this.owner;
                adComponentRegistry7.getClass();
                FullScreenAd adHolder4 = (FullScreenAd) BridgeBase.getArg(arrayList, 0, RewardedAd.class);
                w3_2 extrasDelegate2 = adHolder4.b.q;
                Bundle bundle2 = (Bundle) extrasDelegate2.a.getValue(extrasDelegate2, w3_2.b[0]);
                c = bundle2;
                if (bundle2 == null) {
                    c = new Bundle();
                }
                return c;
            // Selector 7 expects an AdapterHolder argument and returns b().l() of it.
            case 7:
                AdComponentRegistry adComponentRegistry8 = this.owner;
                adComponentRegistry8.getClass();
                AttachedAd adapterSource = (AttachedAd) BridgeBase.getArg(arrayList, 0, AdapterHolder.class);
                return adapterSource.b().l();
            // Selectors 8, 9 and 10 return the banner ad of an AdView, the native ad of a
            // NativeAdSource and the primary view of a ViewSource.
            case 8:
                AdComponentRegistry adComponentRegistry9 = this.owner;
                adComponentRegistry9.getClass();
                return ((AdView) BridgeBase.getArg(arrayList, 0, AdView.class)).getBannerAd();
            case 9:
                AdComponentRegistry adComponentRegistry10 = this.owner;
                adComponentRegistry10.getClass();
                NativeAdSource nativeAdSource = (NativeAdSource) BridgeBase.getArg(arrayList, 0, NativeAdSource.class);
                c = nativeAdSource.getNativeAd();
                return c;
            case 10:
                AdComponentRegistry adComponentRegistry11 = this.owner;
                adComponentRegistry11.getClass();
                ViewSource viewSource = (ViewSource) BridgeBase.getArg(arrayList, 0, ViewSource.class);
                c = viewSource.getPrimaryView();
                return c;
            // Covers selector 11 and every unmatched value, returning the secondary view of a
            // ViewSource.
            default:
                AdComponentRegistry adComponentRegistry12 = this.owner;
                adComponentRegistry12.getClass();
                ViewSource viewSource2 = (ViewSource) BridgeBase.getArg(arrayList, 0, ViewSource.class);
                c = viewSource2.getSecondaryView();
                return c;
        }
    }
}
