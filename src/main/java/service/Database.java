/*
 * Wraps an open SQLite database so that closing this object closes the database, for example in
 * try-with-resources.
 */
package service;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

/**
 * The service's open database.
 */
public final class Database implements Closeable {
    private final SQLiteDatabase sqlite;

    public Database(SQLiteDatabase sqlite) {
        this.sqlite = sqlite;
    }

    @Override
    public void close() {
        sqlite.close();
    }
}
