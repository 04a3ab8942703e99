package ads_mobile_sdk;

import app.ads.ResponsesBuilder;

import java.util.ArrayList;

/**
 * A list of ad responses.
 */
public final class h6_2 extends ku0 {
    public ArrayList<c6_2> responses = new ArrayList<>();

    public void a(int index, c6_2 response) {
        responses.set(index, response);
    }

    public ResponsesBuilder n() {
        return new ResponsesBuilder(this);
    }

    @Override
    protected ku0 copy() {
        h6_2 copy = (h6_2) super.copy();
        copy.responses = new ArrayList<>(responses);
        return copy;
    }
}
