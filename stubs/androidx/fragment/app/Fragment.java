// Stand-in for androidx.fragment's Fragment (R8 name F = its view).
package androidx.fragment.app;

import android.view.View;

public class Fragment {
    public View F;
}
