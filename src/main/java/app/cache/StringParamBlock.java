/*
 * Adds one string to the base ParamBlock JSON under a key chosen by mode. Mode 0 writes it as the
 * timezone value, and any other mode writes it as the user id. The value is set once in the
 * constructor.
 */
package app.cache;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringParamBlock extends ParamBlock {
    public final int mode;
    public final String value;

    public StringParamBlock(String value, int mode) {
        super(0, (byte) 0);
        this.mode = mode;
        // A null value is stored as empty, so toJson never sees null.
        if (value == null) {
            value = "";
        }
        this.value = value;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        switch (this.mode) {
            case 0:
                JSONObject json = super.toJson();
                String timezone = this.value;
                // Empty values are skipped, so the key appears only when a non-empty string was
                // given.
                if (!TextUtils.isEmpty(timezone)) {
                    json.put("fl.timezone.value", timezone);
                }
                return json;
            default:
                JSONObject json2 = super.toJson();
                String userId = this.value;
                if (!TextUtils.isEmpty(userId)) {
                    json2.put("fl.demo.userid", userId);
                }
                return json2;
        }
    }
}
