// Stand-in for androidx.fragment's FragmentManager (R8 names: v = the host, x = the parent fragment, n_2 = the
// lifecycle callbacks dispatcher, the app's kind-26 DataHolder).
package androidx.fragment.app;

import app.ads.bridge.DataHolder;

public class FragmentManager {
    public final DataHolder n_2 = new DataHolder(this);
    public FragmentHostCallback v;
    public Fragment x;
}
