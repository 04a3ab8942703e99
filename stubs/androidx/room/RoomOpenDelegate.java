// Stand-in for the open delegate that Room generates for a database: d runs when a connection opens.
package androidx.room;

import app.sqlite.Connection;

public interface RoomOpenDelegate {
    void d(Connection connection);
}
