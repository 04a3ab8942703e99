/*
 * o returns a read-only live view of lists in insertion order, and n wraps this pool in an
 * AdResponseListsBuilder.
 */
package ads_mobile_sdk;

import app.ads.AdResponseListsBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A pool: its response lists by key.
 */
public final class AdPool extends GeneratedMessageLite {
    public LinkedHashMap<String, AdResponseList> lists = new LinkedHashMap<>();

    public Map<String, AdResponseList> o() {
        return Collections.unmodifiableMap(lists);
    }

    public AdResponseListsBuilder n() {
        return new AdResponseListsBuilder(this);
    }

    @Override
    protected GeneratedMessageLite copy() {
        AdPool copy = (AdPool) super.copy();
        // The copy gets a new map that holds the same AdResponseList objects, so puts on the copy
        // miss the original but edits to a list are shared.
        copy.lists = new LinkedHashMap<>(lists);
        return copy;
    }
}
