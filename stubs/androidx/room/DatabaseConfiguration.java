// Stand-in for Room's database configuration (R8 field names): a = the context, g = the journal mode.
package androidx.room;

import android.content.Context;

public final class DatabaseConfiguration {
    public final Context a;
    public final z_2 g;

    public DatabaseConfiguration(Context a, z_2 g) {
        this.a = a;
        this.g = g;
    }
}
