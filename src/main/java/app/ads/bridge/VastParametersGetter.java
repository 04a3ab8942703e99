/*
 * Casts argument 0 to HyprMX PreloadedVastData and returns its parameters; getClass() on the
 * holder throws only if the holder is null.
 */
package app.ads.bridge;

import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.ArrayList;

public final class VastParametersGetter implements ArgsFunction {

    public final ControllerHolder holder;

    public VastParametersGetter(ControllerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callback) {
        PreloadedVastData data = (PreloadedVastData) args.get(0);
        holder.getClass();
        return data.getParameters();
    }
}
