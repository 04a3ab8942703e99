/*
 * Returns the placement id from the MBridgeIds passed as argument 0, wrapped as an ArgsFunction.
 */
package app.ads.bridge;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.ArrayList;

public final class PlacementIdGetter implements ArgsFunction {
    public final CampaignHolder owner;

    public PlacementIdGetter(CampaignHolder campaignHolder) {
        this.owner = campaignHolder;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter scope) {
        MBridgeIds mBridgeIds = (MBridgeIds) arrayList.get(0);
        // The owner is only null-checked. An empty list or a wrongly typed first argument throws.
        this.owner.getClass();
        return mBridgeIds.getPlacementId();
    }
}
