// Stand-in for androidx.preference's Preference: a setting shown in a list; a is its Context.
package androidx.preference;

import android.content.Context;

public class Preference {
    public final Context a;

    public Preference(Context context) {
        this.a = context;
    }
}
