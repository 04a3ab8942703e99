/*
 * Key-value store over one SQLite table, opened for writing when the object is built. Every
 * accessor is synchronized on the instance, so calls through one object never interleave. getInt
 * and getMap turn each '*' in the key into '%' before binding it, while getString binds the key
 * unchanged. put updates the value of existing rows and writes a new row only when no row was
 * updated.
 */
package app.ads.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.ads.storage.StorageOpenHelper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class LocalStorageDatabase {
    /**
     * Projection for getString and getMap; both look up the value column by name, and getMap also
     * the key column, so these must be among the listed columns.
     */
    public static final String[] COLUMNS;
    public static final String TABLE_NAME = StringFog.decrypt("", "");
    public static final String KEY_COLUMN = StringFog.decrypt("", "");
    public static final String VALUE_COLUMN = StringFog.decrypt("", "");
    public final SQLiteDatabase database;

    static {
        StringFog.decrypt("", "");
        COLUMNS = new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", "")};
    }

    public LocalStorageDatabase(Context context, String databaseName) {
        // getWritableDatabase opens or creates the database at version 1 right here, so building
        // the object does disk work and can throw.
        this.database = new StorageOpenHelper(context, databaseName, null, 1, 1).getWritableDatabase();
    }

    public final synchronized int getInt(String key) {
        Cursor cursor = null;
        try {
            // Projects a single column, which is read by index 0 below.
            cursor = this.database.query(
                    TABLE_NAME,
                    new String[]{StringFog.decrypt("", "")},
                    StringFog.decrypt("", ""),
                    new String[]{key.replace('*', '%')},
                    null, null, null
            );
            // Only the first matching row is used. No match returns 0, so a stored 0 and a missing
            // key give the same result.
            if (cursor != null && cursor.moveToFirst()) {
                 int i = cursor.getInt(0);
                 cursor.close();
                 return i;
             }

             if (cursor != null) {
                 cursor.close();
             }
             return 0;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            // The cursor is closed before any query or read failure is rethrown.
            throw th;
        }
    }

    /**
     * Returns the value column of the first matching row, or null when nothing matches; the key is
     * bound without the '*' translation.
     */
    public final synchronized String getString(String key) {
        Cursor cursor = null;
        try {
            cursor = this.database.query(
                    TABLE_NAME,
                    COLUMNS,
                    StringFog.decrypt("", ""),
                    new String[]{key},
                    null, null, null
            );
            if (cursor != null && cursor.moveToNext()) {
                 String string = cursor.getString(cursor.getColumnIndexOrThrow(VALUE_COLUMN));
                 cursor.close();
                 return string;
             }

             if (cursor != null) {
                 cursor.close();
             }
             return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    public final synchronized HashMap<String, String> getMap(int limit, String key) {
        HashMap<String, String> hashMap;
        Cursor cursor = null;
        try {
            key = key.replace('*', '%');
            String limitString;
            // A limit of 0 or less passes null, which query treats as no limit; a limit of 5 is
            // passed as "5".
            if (limit <= 0) {
                 limitString = null;
             } else {
                 limitString = Integer.toString(limit);
             }

            cursor = database.query(
                    TABLE_NAME,
                    COLUMNS,
                    StringFog.decrypt("", ""),
                    new String[]{key},
                    null, null, null, limitString
            );
            hashMap = new HashMap<>();

            // Rows are read in cursor order; when two rows share a key, HashMap.put keeps the
            // value read last.
            while (cursor != null && cursor.moveToNext()) {
                try {
                     int valueIndex = cursor.getColumnIndexOrThrow(VALUE_COLUMN);
                     hashMap.put(cursor.getString(cursor.getColumnIndexOrThrow(KEY_COLUMN)), cursor.getString(valueIndex));
                } catch (IllegalArgumentException ignored) {
                    // rows without the expected columns are skipped
                }
            }
        } finally {
            if (cursor != null) {
                 cursor.close();
             }
        }

        return hashMap;
    }

    public final synchronized void put(String key, String value) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(VALUE_COLUMN, value);
        // update returns the count of changed rows; only a count of 0 adds the key to the values
        // and writes the row with replace.
        if (this.database.update(TABLE_NAME, contentValues, StringFog.decrypt("", ""), new String[]{key}) == 0) {
            contentValues.put(KEY_COLUMN, key);
            this.database.replace(TABLE_NAME, null, contentValues);
        }
    }
}
