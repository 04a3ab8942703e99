/*
 * Wraps one script value with three status flags and converts it for the interpreter: asNumber
 * passes through Integer, Long and Double, asBoolean applies script truthiness, and toString
 * renders strings apart from other values.
 */
package app.ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ScriptValue {
    public final Object value;
    public boolean returned;
    public boolean flagTwo;
    public boolean flagThree;

    public ScriptValue(Object value) {
        this.value = value;
    }

    public final Number asNumber() {
        Object obj = this.value;
        if (obj instanceof Integer) {
            return (Integer) obj;
        }
        if (obj instanceof Long) {
            return (Long) obj;
        }
        if (obj instanceof Double) {
            return (Double) obj;
        }
        // Other numeric types such as Float or Short also give null.
        return null;
    }

    /**
     * Null, numeric zero and empty strings are false and anything else is true; for example "0" is
     * true, 0.0 is false, and NaN is true because NaN != 0.0.
     */
    public final boolean asBoolean() {
        Object obj = this.value;
        if (obj == null) {
            return false;
        }
        if (obj instanceof Boolean) {
            return ((Boolean) obj).booleanValue();
        }
        if (obj instanceof Integer) {
            return ((Integer) obj).intValue() != 0;
        }
        if (obj instanceof Long) {
            return ((Long) obj).longValue() != 0;
        }
        if (obj instanceof Double) {
            return ((Double) obj).doubleValue() != 0.0d;
        }
        if (obj instanceof String) {
            return true ^ TextUtils.isEmpty((String) obj);
        }
        return true;
    }

    public final String toString() {
        Object obj = this.value;
        if (obj instanceof String) {
            // Strings go through BridgeBase.buildMessage with a decoded prefix; any other value,
            // null included, is appended as is, so null prints as null.
            return BridgeBase.buildMessage(new StringBuilder().append(StringFog.decrypt("", "")).append(obj), "", "");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(obj);
        return sb.toString();
    }
}
