package ads_mobile_sdk;

import app.ads.AdResponseListsBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A pool: its response lists by key.
 */
public final class ds0 extends ku0 {
    public LinkedHashMap<String, h6_2> lists = new LinkedHashMap<>();

    public Map<String, h6_2> o() {
        return Collections.unmodifiableMap(lists);
    }

    public AdResponseListsBuilder n() {
        return new AdResponseListsBuilder(this);
    }

    @Override
    protected ku0 copy() {
        ds0 copy = (ds0) super.copy();
        copy.lists = new LinkedHashMap<>(lists);
        return copy;
    }
}
