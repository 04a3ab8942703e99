package app.ads;

import ads_mobile_sdk.c6_2;
import ads_mobile_sdk.iu0;

public final class ResponseBuilder extends iu0 {
    public ResponseBuilder(c6_2 message) {
        super(message);
    }

    public void setState(int state) {
        b$1();
        ((c6_2) b).state = state;
    }
}
