/*
 * Creates the translator table, through SQLiteOpenHelper, the first time the database file is
 * opened.
 */
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import database.DatabaseHelper;

/**
 * Opens the translations database. Its table "translator" holds both texts, both language codes
 * and the favorite flag of every translation.
 */
public final class TranslatorDbHelper extends SQLiteOpenHelper {

    public final DatabaseHelper owner;

    public TranslatorDbHelper(DatabaseHelper owner, Context context) {
        // The file is translator.db at version 1. A higher version given here runs onUpgrade,
        // which drops the table and every saved row and then creates it empty.
        super(context, "translator.db", null, 1);
        this.owner = owner;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("create table translator (_id integer primary key autoincrement, strlang1 text, strlang2 text, taglang1 text, taglang2 text, fav text)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists translator");
        onCreate(db);
    }
}
