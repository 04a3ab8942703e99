/*
 * Builder over a PoolResponse message whose one setter writes the int state after calling b$1 on
 * the base builder.
 */
package app.ads;

import ads_mobile_sdk.PoolResponse;
import ads_mobile_sdk.MessageBuilder;

public final class ResponseBuilder extends MessageBuilder {
    public ResponseBuilder(PoolResponse message) {
        super(message);
    }

    public void setState(int state) {
        b$1();
        ((PoolResponse) b).state = state;
    }
}
