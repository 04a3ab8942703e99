package ads_mobile_sdk;

import android.util.Log;

/**
 * Writes the SDK's messages to the Android log under one tag.
 */
public final class SdkLog {
    private final String tag;

    public SdkLog(String tag) {
        this.tag = tag;
    }

    public void a(String format, Object[] args) {
        Log.i(tag, String.format(format, args));
    }

    public void a(String message, Throwable e) {
        Log.w(tag, message, e);
    }
}
