// Stand-in for androidx.fragment's Fragment (R8 names: I() = the FragmentManager it is added to, F = its view).
package androidx.fragment.app;

import android.view.View;

public class Fragment {
    public FragmentManager manager;
    public View F;

    public final FragmentManager I() {
        return manager;
    }
}
