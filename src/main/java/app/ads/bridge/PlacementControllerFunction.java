/*
 * Script-callable function that returns the placement controller of the HyprMXController given as
 * argument 0.
 */
package app.ads.bridge;

import com.hyprmx.android.sdk.core.HyprMXController;

import java.util.ArrayList;

public final class PlacementControllerFunction implements ArgsFunction {
    public final ControllerHolder service;

    public PlacementControllerFunction(ControllerHolder controllerHolder) {
        this.service = controllerHolder;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        HyprMXController hyprMXController = (HyprMXController) arrayList.get(0);
        // Only forces a NullPointerException when service is null; the result is unused.
        this.service.getClass();
        return hyprMXController.getPlacementController();
    }
}
