package app.ads;

import ads_mobile_sdk.PoolResponse;
import ads_mobile_sdk.AdResponseList;
import ads_mobile_sdk.iu0;

import java.util.Collections;
import java.util.List;

public final class ResponsesBuilder extends iu0 {
    public ResponsesBuilder(AdResponseList message) {
        super(message);
    }

    public List<PoolResponse> getResponsesList() {
        return Collections.unmodifiableList(((AdResponseList) b).responses);
    }
}
