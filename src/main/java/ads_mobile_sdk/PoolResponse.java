package ads_mobile_sdk;

import app.ads.ResponseBuilder;

/**
 * One ad response of a pool: its id and its state.
 */
public final class PoolResponse extends GeneratedMessageLite {
    public String id = "";
    public int state;

    public String q() {
        return id;
    }

    public int r() {
        return state;
    }

    public ResponseBuilder n() {
        return new ResponseBuilder(this);
    }
}
