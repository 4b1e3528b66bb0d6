/*
 * Wraps one lazily built TranslatorDbHelper. open puts a writable database into the public
 * database field, which the insert and update below and the callers' own deletes use; close closes
 * the helper.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import storage.TranslatorDbHelper;

/**
 * Reads and writes the "translator" table. open() must run before addFavorite and updateFavorite.
 */
public final class DatabaseHelper {

    public final Context context;
    public SQLiteOpenHelper openHelper;
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        this.context = context;
    }

    public final void open() {
        // The open helper is made once and reused by later opens; calling close before any open
        // finds it null and throws.
        if (openHelper == null) {
            openHelper = new TranslatorDbHelper(this, context);
        }
        database = openHelper.getWritableDatabase();
    }

    public final void close() {
        openHelper.close();
    }

    /** Stores a translation; fav is "1" for a favorite and "0" for a history row. */
    public final void addFavorite(String source, String translation, String sourceLanguage, String targetLanguage, String fav) {
        ContentValues values = new ContentValues();
        values.put("strlang1", source);
        values.put("strlang2", translation);
        values.put("taglang1", sourceLanguage);
        values.put("taglang2", targetLanguage);
        values.put("fav", fav);
        // Every call adds a new row, so saving the same pair twice stores two rows.
        database.insert("translator", null, values);
    }

    /** Sets the favorite flag of the rows that hold these two texts. */
    public final void updateFavorite(String source, String translation, String sourceLanguage, String targetLanguage, String fav) {
        ContentValues values = new ContentValues();
        values.put("fav", fav);
        // Rows match on both texts only, so every duplicate of the pair gets the flag; with no
        // match nothing changes.
        database.update("translator", values, "strlang1 = ? and strlang2 = ?", new String[]{source, translation});
    }
}
