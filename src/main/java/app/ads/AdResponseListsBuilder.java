/*
 * A builder over an AdPool message. Reads go through the pool's o map, and putAdResponseLists
 * calls b$1 before it writes straight into the pool's lists map.
 */
package app.ads;

import ads_mobile_sdk.AdPool;
import ads_mobile_sdk.AdResponseList;
import ads_mobile_sdk.MessageBuilder;

import java.util.Map;

public final class AdResponseListsBuilder extends MessageBuilder {
    public AdResponseListsBuilder(AdPool message) {
        super(message);
    }

    public Map<String, AdResponseList> getAdResponseListsMap() {
        return ((AdPool) b).o();
    }

    public void putAdResponseLists(String key, AdResponseList value) {
        b$1();
        ((AdPool) b).lists.put(key, value);
    }
}
