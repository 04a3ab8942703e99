package y1;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import w1.g_2;

public final class h_2 {
    public static final String a = "NetworkStateTracker";

    /** The active network's state as the manager reports it. */
    public static g_2 a(ConnectivityManager manager) {
        NetworkInfo info = manager.getActiveNetworkInfo();
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        boolean validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        return new g_2(info != null && info.isConnected(), validated, manager.isActiveNetworkMetered(),
                info != null && !info.isRoaming());
    }
}
