/*
 * Base for parameter blocks with a type and a flag byte; toJson gives an empty object unless a
 * subclass overrides it.
 */
package app.cache;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ParamBlock {
    public final int type;
    public final byte flags;

    public ParamBlock(int type, byte flags) {
        this.type = type;
        this.flags = flags;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject();
    }
}
