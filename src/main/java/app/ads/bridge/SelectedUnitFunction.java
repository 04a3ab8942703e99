package app.ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class SelectedUnitFunction implements ArgsFunction {
    public final SpotHolder adapter;

    public SelectedUnitFunction(SpotHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallScope callerScope) {
        InneractiveAdSpot inneractiveAdSpot = (InneractiveAdSpot) args.get(0);
        this.adapter.getClass();
        return inneractiveAdSpot.getSelectedUnitController();
    }
}
