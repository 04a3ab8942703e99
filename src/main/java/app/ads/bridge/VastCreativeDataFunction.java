/*
 * Returns the vastScenarioCreativeData field of the VastMediaFileScenario passed as the first
 * script argument; channelAdapter plays no part in the result.
 */
package app.ads.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

public final class VastCreativeDataFunction implements ArgsFunction {
    public final AdResponseHolder owner;

    public VastCreativeDataFunction(AdResponseHolder adResponseHolder) {
        this.owner = adResponseHolder;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        // An empty list throws IndexOutOfBoundsException, and a first element of another type
        // throws ClassCastException.
        VastMediaFileScenario vastMediaFileScenario = (VastMediaFileScenario) arrayList.get(0);
        this.owner.getClass();
        return vastMediaFileScenario.vastScenarioCreativeData;
    }
}
