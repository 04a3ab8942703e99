/*
 * Final subclass of jp_2 with no behaviour of its own: its one constructor passes all nine
 * arguments, unchanged and in the same order, to the superclass constructor.
 */
package app.ads;

import ads_mobile_sdk.a2_2;
import ads_mobile_sdk.AdFormat;
import ads_mobile_sdk.g0_2;
import ads_mobile_sdk.jp_2;
import ads_mobile_sdk.kj0;
import ads_mobile_sdk.qr0;

import android.content.Context;

import runtime.Frame;

public final class BannerAdLoader extends jp_2 {
    public BannerAdLoader(Context context, Frame frame, RequestContext requestContext, kj0 options, LoaderSettings settings, qr0 registry, AdFormat listener, g0_2 executor, a2_2 store) {
        super(context, frame, requestContext, options, settings, registry, listener, executor, store);
    }
}
