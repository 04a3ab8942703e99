package app.ads;

import ads_mobile_sdk.PoolResponse;
import ads_mobile_sdk.iu0;

public final class ResponseBuilder extends iu0 {
    public ResponseBuilder(PoolResponse message) {
        super(message);
    }

    public void setState(int state) {
        b$1();
        ((PoolResponse) b).state = state;
    }
}
