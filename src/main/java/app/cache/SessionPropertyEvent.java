/*
 * Carries one session property name and value, and adds them under two fixed keys to the JSON
 * built by the parent.
 */
package app.cache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event representing session property.
 */
public final class SessionPropertyEvent extends ParamBlock {
    public final String paramName;
    public final String paramValue;

    public SessionPropertyEvent(String paramName, String paramValue) {
        super(0, (byte) 0);
        // A null name or value becomes an empty string, so toJson writes both keys with string
        // values.
        this.paramName = paramName == null ? "" : paramName;
        this.paramValue = paramValue == null ? "" : paramValue;
    }

    @Override public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.session.property.param.name", paramName);
        json.put("fl.session.property.param.value", paramValue);
        return json;
    }
}
