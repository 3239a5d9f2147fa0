/*
 * Keeps one row per phoneme in the dbSessionCount table, holding a learn count, a play count and
 * an updated_at timestamp. insertServer writes a phoneme's counts, updating the row when isExist
 * finds one and inserting otherwise, and restamps updated_at on every write. hasUpdatedToday then
 * reports whether a stored timestamp falls on today. Failures are printed and swallowed, so
 * callers never see an exception.
 */
package com.quadatia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.quadatia.Utils.Constants;
import com.quadatia.Utils.Util;

public class DBSessionCount {
    static final String TABLE_NAME = "dbSessionCount";

    // Database table creation sql statement
    static final String DATABASE_CREATE = "create table " + TABLE_NAME + " (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "phoneme TEXT, " +
            "updated_at TEXT, " +
            "learn_count INT DEFAULT 0, " +
            "play_count INT DEFAULT 0); ";

    private DBHelper dbHelper;

    private final Context context;

    public DBSessionCount(Context c) {
        context = c;
        dbHelper = new DBHelper(context, DBHelper.DATABASE_NAME, null, DBHelper.DATABASE_VERSION);
    }

    private void close(SQLiteDatabase db) {
        if (db != null) {
            if (db.isOpen()) {
                db.close();
            }
        }
    }

    private void close(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Reads updated_at from a single row (limit 1 with no ORDER BY, so whichever row SQLite
     * returns first) and passes it to Util.isToday. An empty table or an exception gives false.
     */
    public boolean hasUpdatedToday() {
        SQLiteDatabase sqLiteDatabase;
        Cursor cursor = null;
        try {
            sqLiteDatabase = dbHelper.getReadableDatabase();
            // select query
            cursor = sqLiteDatabase.query(TABLE_NAME, new String[]{"updated_at"}, null, null, null, null, null, "1");
            if (cursor.moveToFirst()) {
                String updatedDate = cursor.getString(cursor.getColumnIndex("updated_at"));
                return Util.isToday(updatedDate);
            } else return false;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cursor);
        }
        return false;
    }

    /**
     * Upsert keyed on phoneme: the given counts replace the stored ones rather than being added to
     * them. id holds the affected-row count on update and the new row id on insert, and is only
     * logged.
     */
    public void insertServer(String phoneme, int learn_count, int play_count) {
        SQLiteDatabase sqLiteDatabase;
        // Insert values into the table.
        ContentValues contentValues = new ContentValues();

        try {
            long id;
            sqLiteDatabase = dbHelper.getWritableDatabase();
            contentValues.put("phoneme", phoneme);
            contentValues.put("updated_at", Constants.getDateTime());
            contentValues.put("learn_count", learn_count);
            contentValues.put("play_count", play_count);

            if (isExist(sqLiteDatabase, phoneme)) {
                id = sqLiteDatabase.update(TABLE_NAME, contentValues, "phoneme = ? ", new String[]{phoneme});
                Log.i("DBCount", "Update: effected Row " + id);
            } else {
                id = sqLiteDatabase.insertOrThrow(TABLE_NAME, null, contentValues);
                Log.i("DBCount", "Update: Inserted RowId " + id);
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Error while inserting score details.");
        }
    }

    /**
     * Runs on the caller's already open database instead of fetching another one. A failed query
     * leaves matchingRows at 0, which sends insertServer down the insert path.
     */
    private boolean isExist(SQLiteDatabase sqLiteDatabase, String phoneme) {
        Cursor cursor = null;
        int matchingRows = 0;
        try {
            cursor = sqLiteDatabase.rawQuery("select count(*) as totalRows from " + TABLE_NAME + " where phoneme = ?",
                    new String[]{String.valueOf(phoneme)});

            if (cursor.getCount() != 0) {
                cursor.moveToLast();
                matchingRows = cursor.getInt(cursor.getColumnIndex("totalRows"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cursor);
        }
        return matchingRows > 0;
    }
}
