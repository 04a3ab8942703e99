/*
 * Signal source that reads Settings.Secure.ANDROID_ID through the context's content resolver on
 * every call and reports it as a SourceResult.
 */
package app.ads.bridge;

import android.content.Context;
import android.provider.Settings;

import java.util.Collections;

// The device's id, read without Play services.
public final class AdIdSource implements SignalProvider {
    public final Context context;

    public AdIdSource(Context context) {
        this.context = context;
    }

    @Override
    public SourceResult getDescriptor() {
        Object value = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Success is true only when a value was found. The list is always empty and the third
        // argument always null.
        return new SourceResult(value != null, Collections.EMPTY_LIST, null, value);
    }

    @Override
    public String getName() {
        return "AdIdSource";
    }
}
