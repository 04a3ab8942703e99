/*
 * Builds NetworkSignals from ConnectivityManager. connected and roaming are read from the active
 * NetworkInfo and are false when there is none, while metered and restriction are read from the
 * manager.
 */
package app.ads.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

// The active network's state from the ConnectivityManager.
public final class NetworkSignalSource {
    public static NetworkSignals collect(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // restricted is true only for RESTRICT_BACKGROUND_STATUS_ENABLED; the whitelisted and
        // disabled statuses both give false. The reasons list starts empty.
        return new NetworkSignals(info != null && info.isConnected(), cm.isActiveNetworkMetered(),
                info != null && info.isRoaming(),
                cm.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED,
                new ArrayList<Integer>());
    }
}
