/*
 * n wraps this list in a ResponsesBuilder, and a replaces an existing entry at an index from 0 to
 * size minus 1.
 */
package ads_mobile_sdk;

import app.ads.ResponsesBuilder;

import java.util.ArrayList;

/**
 * A list of ad responses.
 */
public final class AdResponseList extends GeneratedMessageLite {
    public ArrayList<PoolResponse> responses = new ArrayList<>();

    public void a(int index, PoolResponse response) {
        responses.set(index, response);
    }

    public ResponsesBuilder n() {
        return new ResponsesBuilder(this);
    }

    @Override
    protected GeneratedMessageLite copy() {
        AdResponseList copy = (AdResponseList) super.copy();
        // The copy gets its own ArrayList holding the same PoolResponse objects, so calling a on
        // the copy leaves this list's slots unchanged.
        copy.responses = new ArrayList<>(responses);
        return copy;
    }
}
