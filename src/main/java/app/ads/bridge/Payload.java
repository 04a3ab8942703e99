/*
 * Pairs a suffix string with a JSON object.
 */
package app.ads.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class Payload {
    public final String suffix;
    public final JSONObject json;

    public Payload(String suffix, JSONObject json) {
        this.suffix = suffix;
        this.json = json;
    }

    public JSONObject toJson() throws JSONException {
        // Serializing and reparsing yields an independent copy, so edits to the result leave json
        // untouched. A null json throws NullPointerException.
        return new JSONObject(json.toString());
    }
}
