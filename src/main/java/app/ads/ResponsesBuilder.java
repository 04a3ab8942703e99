package app.ads;

import ads_mobile_sdk.c6_2;
import ads_mobile_sdk.h6_2;
import ads_mobile_sdk.iu0;

import java.util.Collections;
import java.util.List;

public final class ResponsesBuilder extends iu0 {
    public ResponsesBuilder(h6_2 message) {
        super(message);
    }

    public List<c6_2> getResponsesList() {
        return Collections.unmodifiableList(((h6_2) b).responses);
    }
}
