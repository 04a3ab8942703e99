/*
 * Bridge call that returns the selected unit controller of the InneractiveAdSpot in argument 0.
 */
package app.ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class SelectedUnitFunction implements ArgsFunction {
    public final NamedCallable adapter;

    public SelectedUnitFunction(NamedCallable adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callerScope) {
        InneractiveAdSpot inneractiveAdSpot = (InneractiveAdSpot) args.get(0);
        // Throws NullPointerException on a null adapter, before the spot is read.
        this.adapter.getClass();
        return inneractiveAdSpot.getSelectedUnitController();
    }
}
