package app.ads;

import ads_mobile_sdk.fm0;
import ads_mobile_sdk.MessageBuilder;
import ads_mobile_sdk.GeneratedMessageLite;

public final class ResultBuilder extends MessageBuilder {
    /**
     * The raw code passes through Helpers.toStatus before it is stored.
     */
    public final void setStatus(int status) {
        b$1();
        fm0 result = (fm0) this.b;
        fm0.f(result, Helpers.toStatus(status));
        // Mark the status field as present.
        fm0.d(result, fm0.c(result) | 8);
    }

    public ResultBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
