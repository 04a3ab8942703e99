/*
 * Header names to values, iterated in insertion order.
 */
package app.rpc.api;

import java.util.LinkedHashMap;

public final class RequestHeaders {
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();
}
