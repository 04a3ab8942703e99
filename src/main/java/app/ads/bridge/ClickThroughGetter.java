/*
 * Returns the clickThrough field of the VideoClicks passed as argument 0, as an ArgsFunction.
 */
package app.ads.bridge;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class ClickThroughGetter implements ArgsFunction {
    public final AdResponseHolder owner;

    public ClickThroughGetter(AdResponseHolder smaatoOwner) {
        this.owner = smaatoOwner;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter businessLogicDslScope) {
        VideoClicks videoClicks = (VideoClicks) arrayList.get(0);
        // The owner is only null-checked. A missing or wrongly typed first argument throws before
        // the field is read.
        this.owner.getClass();
        return videoClicks.clickThrough;
    }
}
