package app.ads.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// Hands the SDK's calls (a name and its arguments) on in order; the ad service itself is not rebuilt.
public final class Dispatcher {
    public final Context context;
    public final InitHolder holder;
    public final String name;
    public final List<Object[]> dispatched = new ArrayList<>();

    public Dispatcher(Context context, InitHolder holder, String name) {
        this.context = context;
        this.holder = holder;
        this.name = name;
    }

    public synchronized void dispatch(String call, List args) {
        dispatched.add(new Object[]{call, args});
    }
}
