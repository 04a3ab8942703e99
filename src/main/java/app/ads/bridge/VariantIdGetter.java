/*
 * Returns the variant id of the ImpressionData passed as argument 0, wrapped as an ArgsFunction.
 */
package app.ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class VariantIdGetter implements ArgsFunction {
    public final FairBidHolder owner;

    public VariantIdGetter(FairBidHolder fairBidHolder) {
        this.owner = fairBidHolder;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter scope) {
        ImpressionData impressionData = (ImpressionData) arrayList.get(0);
        // The owner is only null-checked. A missing or wrongly typed first argument throws instead
        // of returning.
        this.owner.getClass();
        return impressionData.getVariantId();
    }
}
