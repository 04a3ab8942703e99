package y1;

import android.net.ConnectivityManager;

/** Tracks the network state (b sets it); f is the manager it reads. */
public class NetworkStateTracker {
    public final ConnectivityManager f;
    public volatile w1.NetworkState state;

    public NetworkStateTracker(ConnectivityManager manager) {
        this.f = manager;
    }

    public void b(w1.NetworkState state) {
        this.state = state;
    }
}
