// Stand-in for androidx.fragment's FragmentHostCallback (R8 name b = the hosting activity).
package androidx.fragment.app;

public class FragmentHostCallback {
    public final FragmentActivity b;

    public FragmentHostCallback(FragmentActivity activity) {
        this.b = activity;
    }
}
