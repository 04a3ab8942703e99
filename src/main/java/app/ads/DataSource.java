package app.ads;

import requests.RequestSpec;

/**
 * Two lookups, one by key and value and one by request spec. Each finishes through its callback.
 */
public interface DataSource {
    Object fetchByKey(String key, String value, jobs.CacheEntry callback);

    Object fetchByRequest(RequestSpec request, async.CacheEntry callback);
}
