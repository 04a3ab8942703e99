/*
 * Bridge call that ignores its arguments and returns the HyprMX DependencyHolder singleton.
 */
package app.ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DependencyFunction implements ArgsFunction {
    public final ControllerHolder adapter;

    public DependencyFunction(ControllerHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter scope) {
        // Still throws NullPointerException when the adapter is null.
        this.adapter.getClass();
        return DependencyHolder.INSTANCE;
    }
}
