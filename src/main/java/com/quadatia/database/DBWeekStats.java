/*
 * Stores per-date counts in the week_stats table through a DBHelper opened on the shared database
 * name and version. insertWeekStats adds a row, clear deletes every row, and getWeekStatsFor reads
 * one count back by date. Each method catches its own exceptions and prints them, so callers never
 * see a failure: a failed insert or delete leaves the table as it was, and a failed read returns
 * 0.
 */
package com.quadatia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DBWeekStats {

    private final Context context;
    private DBHelper dbHelper;
    static final String WEEKSTATS_TABLE_NAME = "week_stats";
    /**
     * Table definition string; SQLite fills _id, and date is TEXT, so lookups match only the exact
     * string stored.
     */
    static final String DATABASE_CREATE = "create table " + WEEKSTATS_TABLE_NAME + " "
            + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "date TEXT, "
            + "day INT, "
            + "count INT); ";

    public DBWeekStats(Context ctx) {
        this.context = ctx;
        dbHelper = new DBHelper(context, DBHelper.DATABASE_NAME, null, DBHelper.DATABASE_VERSION);
    }

    private void close(SQLiteDatabase db) {
        if (db != null && db.isOpen()) {
            db.close();
        }
    }

    private void close(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }


    public void insertWeekStats(String date, int day, int count) {
        SQLiteDatabase db = null;
        ContentValues initialValues = new ContentValues();
        try {
            db = dbHelper.getWritableDatabase();

            initialValues.put("date", date);
            initialValues.put("day", day);
            initialValues.put("count", count);

            // Nothing stops two rows with the same date; each call adds a new row.
            db.insertOrThrow(WEEKSTATS_TABLE_NAME, null, initialValues);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Error while inserting score details.");
        }
    }

    public void clear() {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.delete(WEEKSTATS_TABLE_NAME, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getWeekStatsFor(String date) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            String sql = "select * from " + WEEKSTATS_TABLE_NAME + " "
                    + "where date=?";
            db = dbHelper.getWritableDatabase();
            cursor = db.rawQuery(sql, new String[]{date});
            if (CursorUtils.isEmpty(cursor)) {
                return 0;
            }
            cursor.moveToFirst();
            // When several rows share a date, only the first row returned is used, and with no
            // ORDER BY the query does not fix which row that is. A result of 0 means either no row
            // or an error.
            return cursor.getInt(cursor.getColumnIndex("count"));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            close(cursor);
        }
    }
}
