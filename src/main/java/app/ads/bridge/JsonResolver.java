/*
 * Maps an API key and a metadata object to a resolved JSON object.
 */
package app.ads.bridge;

import org.json.JSONObject;

public interface JsonResolver {
    JSONObject resolve(String apiKey, JSONObject metadata);
}
