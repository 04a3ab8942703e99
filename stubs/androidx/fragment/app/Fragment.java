// Stand-in for androidx.fragment's Fragment (R8 name I() = the FragmentManager it is added to).
package androidx.fragment.app;

public class Fragment {
    public FragmentManager manager;

    public final FragmentManager I() {
        return manager;
    }
}
