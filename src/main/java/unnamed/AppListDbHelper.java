/*
 * Keeps a local SQLite table named applist of app names and package names, with methods to add a
 * row, test whether a package is present and clear the table. Each method opens the database
 * itself, and insertRow and hasPackage close it before returning.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Provides access to the applist table.
 */
public class AppListDbHelper extends SQLiteOpenHelper {

    public AppListDbHelper(Context context) {
        // Database file "db" at version 1; raising the version runs onUpgrade.
        super(context, "db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(
                "CREATE TABLE applist" +
                "(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "app_name TEXT," +
                "package TEXT" +
                ")"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrade drops the table with all its rows and recreates it empty instead of migrating
        // data.
        db.execSQL("DROP TABLE IF EXISTS applist");
        onCreate(db);
    }

    /** Inserts to the database */
    public void insertRow(ContentValues values) {
        // values should use the column keys app_name and package; insert returns -1 on failure,
        // and that result is not kept.
        SQLiteDatabase db = getWritableDatabase();
        db.insert("applist", null, values);
        db.close();
    }

    /** Tells whether a row holds the package */
    public boolean hasPackage(String packageName) {
        SQLiteDatabase db = getReadableDatabase();
        // Reads only the id column for rows whose package equals packageName, passed as a bound
        // argument.
        Cursor cursor = db.query("applist", new String[]{"id"}, "package = ?", new String[]{packageName},
                null, null, null);
        // moveToFirst is true when at least one row matched, so duplicate rows still count as
        // found.
        boolean found = cursor.moveToFirst();
        cursor.close();
        db.close();
        return found;
    }

    /** Deletes everything from the database */
    public void deleteAll() {
        SQLiteDatabase db = getWritableDatabase();
        // Removes every row but keeps the table and its AUTOINCREMENT counter, so later ids
        // continue after the highest one used.
        db.delete("applist", null, null);
    }
}
