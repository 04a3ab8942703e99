// Stand-in for Unity Ads' gateway protocol: a diagnostic event, its placement and string tags.
package gatewayprotocol.v1;

import java.util.Map;

public final class DiagnosticEventRequestOuterClass {
    public static final class DiagnosticEvent {
        public final String placementId;
        public final Map<String, String> stringTags;

        public DiagnosticEvent(String placementId, Map<String, String> stringTags) {
            this.placementId = placementId;
            this.stringTags = stringTags;
        }

        public String getPlacementId() {
            return placementId;
        }

        public Map<String, String> getStringTagsMap() {
            return stringTags;
        }
    }
}
