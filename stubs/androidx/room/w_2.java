// Stand-in for Room's connection manager (R8 names): c = configuration, a_3 = configured, b = configuring,
// d = the database's open delegate; a configures the first connection, b each connection.
package androidx.room;

import app.sqlite.Connection;

public final class w_2 {
    public final DatabaseConfiguration c;
    public final RoomOpenDelegate d;
    public boolean a_3;
    public boolean b;

    public w_2(DatabaseConfiguration configuration, RoomOpenDelegate openDelegate) {
        this.c = configuration;
        this.d = openDelegate;
    }

    public static void a(w_2 manager, Connection connection) {
        connection.execSQL(manager.c.g == z_2.WRITE_AHEAD_LOGGING
            ? "PRAGMA journal_mode = WAL" : "PRAGMA journal_mode = TRUNCATE");
        b(connection);
        manager.d.d(connection);
        manager.a_3 = true;
    }

    public static void b(Connection connection) {
        connection.execSQL("PRAGMA busy_timeout = 3000");
    }
}
