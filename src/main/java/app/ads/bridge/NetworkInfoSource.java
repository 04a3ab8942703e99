/*
 * A SignalProvider that reads the operator name from TelephonyManager on every getDescriptor call
 * and wraps it in a SourceResult.
 */
package app.ads.bridge;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Collections;

// The mobile network operator's name.
public final class NetworkInfoSource implements SignalProvider {
    public final Context context;

    public NetworkInfoSource(Context context) {
        this.context = context;
    }

    @Override
    public SourceResult getDescriptor() {
        Object value = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
        // Only a null name makes the first flag false; any returned string sets it true.
        return new SourceResult(value != null, Collections.EMPTY_LIST, null, value);
    }

    @Override
    public String getName() {
        return "NetworkInfoSource";
    }
}
