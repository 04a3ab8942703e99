package app.ads;

import ads_mobile_sdk.ev;
import ads_mobile_sdk.tg0;

import jobs.CacheEntry;
import results.Done;

/**
 * Only onResult must be implemented. The other two default to Done.INSTANCE.
 */
public interface ResponseListener {
    default Object onStateChanged(boolean enabled, tg0 state) {
        return Done.INSTANCE;
    }

    default Done onComplete(CacheEntry callback) {
        return Done.INSTANCE;
    }

    void onResult(ev result);
}
