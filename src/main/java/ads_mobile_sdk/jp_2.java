/*
 * Holds nine inputs in final fields a through i, all set once by the constructor: context, frame,
 * request context, loader settings and ad format, plus kj0, qr0, g0_2 and a2_2 parts.
 */
package ads_mobile_sdk;

import android.content.Context;

import app.ads.LoaderSettings;
import app.ads.RequestContext;

import runtime.Frame;

/**
 * Loads a banner ad of format g with the given parts.
 */
public class jp_2 {
    public final Context a;
    public final Frame b;
    public final RequestContext c;
    public final kj0 d;
    public final LoaderSettings e;
    public final qr0 f;
    public final AdFormat g;
    public final g0_2 h;
    public final a2_2 i;

    public jp_2(Context a, Frame b, RequestContext c, kj0 d, LoaderSettings e, qr0 f, AdFormat g, g0_2 h, a2_2 i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
