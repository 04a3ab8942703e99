package ads_mobile_sdk;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Wraps the ad's view in a container, as a coroutine body. */
public final class nz implements Function2<Object, Object, Object> {
    public final td1 a;
    public final int b;

    public nz(td1 ad, Continuation<?> continuation, int kind) {
        a = ad;
        b = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        fv2 container = new fv2(a.m.getContext(), a.l());
        container.addView(a.m);
        return container;
    }
}
