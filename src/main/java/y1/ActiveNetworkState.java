/*
 * Builds a NetworkState snapshot of the active network. Connected and not-roaming come from
 * NetworkInfo, validated from NetworkCapabilities, and metered straight from the
 * ConnectivityManager.
 */
package y1;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import w1.NetworkState;

public final class ActiveNetworkState {
    public static final String a = "NetworkStateTracker";

    /** The active network's state as the manager reports it. */
    public static NetworkState a(ConnectivityManager manager) {
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the capabilities can be null, and then validated is false.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        boolean validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // When there is no NetworkInfo, both connected and not-roaming are false.
        return new NetworkState(info != null && info.isConnected(), validated, manager.isActiveNetworkMetered(),
                info != null && !info.isRoaming());
    }
}
