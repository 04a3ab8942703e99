/*
 * Coroutine body that wraps a loaded ad's view in a new AdContainerView, built from that view's
 * context and the ad's view options, and returns the container.
 */
package ads_mobile_sdk;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Wraps the ad's view in a container, as a coroutine body. */
public final class ContainerBlock implements Function2<Object, Object, Object> {
    public final LoadedAd a;
    public final int b;

    public ContainerBlock(LoadedAd ad, Continuation<?> continuation, int kind) {
        a = ad;
        b = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AdContainerView container = new AdContainerView(a.m.getContext(), a.l());
        // ViewGroup.addView throws if the ad's view already has a parent, so a view can be wrapped
        // only while it is detached.
        container.addView(a.m);
        return container;
    }
}
