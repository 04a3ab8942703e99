/*
 * Opens the local storage SQLite database and, on first creation, makes one key-value table.
 * onUpgrade changes nothing, so a higher version number keeps the existing table as it is.
 */
package app.ads.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ads.bridge.LocalStorageDatabase;

public final class StorageOpenHelper extends SQLiteOpenHelper {
    public final int kind;

    public StorageOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int kind) {
        super(context, name, factory, version);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // TEXT PRIMARY KEY makes keys unique, so a plain insert of an existing key fails with a
        // constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + LocalStorageDatabase.TABLE_NAME + " (" + LocalStorageDatabase.KEY_COLUMN
                + " TEXT PRIMARY KEY, " + LocalStorageDatabase.VALUE_COLUMN + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
