// Stand-in for androidx.fragment's special-effects operation (R8 name): a its final state, c its fragment.
package androidx.fragment.app;

public class c0_2 {
    public int a;
    public Fragment c;
}
