package y1;

import android.net.ConnectivityManager;

/** Tracks the network state (b sets it); f is the manager it reads. */
public class g_2 {
    public final ConnectivityManager f;
    public volatile w1.g_2 state;

    public g_2(ConnectivityManager manager) {
        this.f = manager;
    }

    public void b(w1.g_2 state) {
        this.state = state;
    }
}
