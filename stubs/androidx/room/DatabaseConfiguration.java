// Stand-in for Room's database configuration (R8 field names): a = the context, g = the journal mode.
package androidx.room;

import android.content.Context;

public final class DatabaseConfiguration {
    public final Context a;
    public final z_2 g;

    public DatabaseConfiguration(Context context, z_2 journalMode) {
        this.a = context;
        this.g = journalMode;
    }
}
