/*
 * Two lookups, by key and value or by RequestSpec, each taking a Kotlin Continuation.
 */
package app.ads;

import requests.RequestSpec;

public interface DataSource {
    Object fetchByKey(String key, String value, kotlin.coroutines.Continuation callback);

    Object fetchByRequest(RequestSpec request, kotlin.coroutines.Continuation callback);
}
