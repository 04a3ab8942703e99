/*
 * Provides the device's build fingerprint as a signal named DeviceSignalSource.
 */
package app.ads.bridge;

import android.content.Context;
import android.os.Build;

import java.util.Collections;

// The device's build fingerprint.
public final class DeviceSignalSource implements SignalProvider {
    public final Context context;

    public DeviceSignalSource(Context context) {
        this.context = context;
    }

    @Override
    public SourceResult getDescriptor() {
        Object value = Build.FINGERPRINT;
        // Success is reported only when the fingerprint is non-null; the fingerprint is passed as
        // the result's last argument, next to an empty list.
        return new SourceResult(value != null, Collections.EMPTY_LIST, null, value);
    }

    @Override
    public String getName() {
        return "DeviceSignalSource";
    }
}
