// Stand-in for InMobi's ad container (an ad service, not rebuilt): its placement types.
package com.inmobi.ads;

public class AdContainer {
    public static class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_INLINE, PLACEMENT_TYPE_FULLSCREEN
        }
    }
}
