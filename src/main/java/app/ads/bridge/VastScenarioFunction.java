/*
 * Handler that returns the vastScenario field of the VastParsingResult passed as its first
 * argument; it dereferences the owner only so that a null owner fails fast.
 */
package app.ads.bridge;

import com.smaato.sdk.video.ad.VastParsingResult;

import java.util.ArrayList;

public final class VastScenarioFunction implements ArgsFunction {
    public final AdResponseHolder owner;

    public VastScenarioFunction(AdResponseHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter ctx) {
        VastParsingResult parsingResult = (VastParsingResult) args.get(0);
        this.owner.getClass();
        return parsingResult.vastScenario;
    }
}
