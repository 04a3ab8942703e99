/*
 * Maps a placement-type string to AdContainer's rendering PlacementType. One fixed string gives
 * INLINE, another gives FULLSCREEN, and any other string gives null.
 */
package app.ads.bridge;

import com.inmobi.ads.AdContainer;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PlacementTypeResolver implements ArgsFunction {
    public final InMobiFactory owner;

    public PlacementTypeResolver(InMobiFactory owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(ArrayList params, ChannelAdapter scope) {
        // A null argument throws NullPointerException at the hashCode call below.
        String placementType = (String) params.get(0);
        owner.getClass();

        // The hash only narrows the candidates; equals() then confirms the string, so a different
        // string with the same hash breaks out of the switch and returns null.
        switch (placementType.hashCode()) {
            case 1554700484:
                if (placementType.equals(StringFog.decrypt("", ""))) {
                     return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
                 }
                 break;
            case -1097819034:
                if (placementType.equals(StringFog.decrypt("", ""))) {
                     return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
                 }
                 break;
        }

        return null;
    }
}
