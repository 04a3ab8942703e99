package app.ads;

import ads_mobile_sdk.ds0;
import ads_mobile_sdk.h6_2;
import ads_mobile_sdk.iu0;

import java.util.Map;

public final class AdResponseListsBuilder extends iu0 {
    public AdResponseListsBuilder(ds0 message) {
        super(message);
    }

    public Map<String, h6_2> getAdResponseListsMap() {
        return ((ds0) b).o();
    }

    public void putAdResponseLists(String key, h6_2 value) {
        b$1();
        ((ds0) b).lists.put(key, value);
    }
}
