/*
 * Builder over an AdResponseList message that exposes its responses list.
 */
package app.ads;

import ads_mobile_sdk.PoolResponse;
import ads_mobile_sdk.AdResponseList;
import ads_mobile_sdk.MessageBuilder;

import java.util.Collections;
import java.util.List;

public final class ResponsesBuilder extends MessageBuilder {
    public ResponsesBuilder(AdResponseList message) {
        super(message);
    }

    public List<PoolResponse> getResponsesList() {
        // The list is wrapped in an unmodifiable view: later changes to the list underneath show
        // through, but any write through the view throws UnsupportedOperationException.
        return Collections.unmodifiableList(((AdResponseList) b).responses);
    }
}
