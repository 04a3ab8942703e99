/*
 * Keeps an id, an ordered list of entry strings and an insertion-ordered map of AdPool values by
 * name. s returns the live list, so callers can change it, while u wraps the map read-only. n
 * wraps this message in InitArgs.
 */
package ads_mobile_sdk;

import app.ads.InitArgs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad pools by name, with an id and a list of entries.
 */
public final class h1_2 extends GeneratedMessageLite {
    public String id = "";
    public ArrayList<String> entries = new ArrayList<>();
    public LinkedHashMap<String, AdPool> pools = new LinkedHashMap<>();

    public List<String> s() {
        return entries;
    }

    public void b(String value) {
        id = value;
    }

    public Map<String, AdPool> u() {
        return Collections.unmodifiableMap(pools);
    }

    public InitArgs n() {
        return new InitArgs(this);
    }

    @Override
    protected GeneratedMessageLite copy() {
        h1_2 copy = (h1_2) super.copy();
        // The copy gets a new list and map, so changes to its entries or pools don't reach this
        // message.
        copy.entries = new ArrayList<>(entries);
        copy.pools = new LinkedHashMap<>(pools);
        return copy;
    }
}
