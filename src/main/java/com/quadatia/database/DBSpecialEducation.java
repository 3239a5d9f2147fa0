/*
 * Keeps one special-education record per sp_edu_id in a local SQLite table and reads it back for a
 * user. Each public method opens the database through its own DBHelper and creates the table first
 * if the helper reports it missing, so no setup call is needed. insertSpecialEducation turns the
 * model into ContentValues with toContentValue, then inserts or updates depending on whether the
 * id is already stored. getSpEduFor goes the other way and fills a SpecialEducation from the first
 * row for a user_id. Errors in every method are printed and swallowed rather than thrown.
 */
package com.quadatia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.quadatia.model.SpecialEducation;

public class DBSpecialEducation {
    private static final String TABLE_NAME = "special_education";
    /**
     * Schema for the table. _id is the SQLite row key filled in on insert, while sp_edu_id and
     * user_id are the ids the queries match on. user_id refers to the table named by
     * DBUser.TABLE_NAME.
     */
    static final String TABLE_CREATE =
            "create table " + TABLE_NAME + " ( " +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "sp_edu_id INT, " +
                    "user_id INT, " +
                    "sp_edu_name TEXT, " +
                    "sp_edu_email TEXT, " +
                    " sp_edu_mobile TEXT, " +
                    "org_name TEXT, " +
                    " created_at TEXT, " +
                    "created_by, TEXT, " +
                    "updated_at TEXT, " +
                    "updated_by TEXT, " +
                    " FOREIGN KEY (user_id) REFERENCES " + DBUser.TABLE_NAME + "(" + "user_id" + ")" +
                    "); ";

    private final Context context;

    /**
     * Built per instance on DBHelper's shared name and version, so this class and DBUser open the
     * same database file through separate helper objects.
     */
    private DBHelper dbHelper;

    public DBSpecialEducation(Context ctx) {
        this.context = ctx;
        dbHelper = new DBHelper(this.context, DBHelper.DATABASE_NAME, null, DBHelper.DATABASE_VERSION);
    }

    /**
     * Skips a null handle, left when opening failed, and a handle that is already closed.
     */
    private void close(SQLiteDatabase database) {
        if(database != null && database.isOpen()){
            database.close();
        }
    }

    // Inserts the record, or updates the existing row with the same sp_edu_id.
    public void insertSpecialEducation(SpecialEducation spEdu) {
        ContentValues contentValues = toContentValue(spEdu);
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getWritableDatabase();
            // The table is created lazily here, before the first query on it runs.
            if (!dbHelper.checkForTableExists(database, TABLE_NAME)) {
                database.execSQL(TABLE_CREATE);
            }

            // Only the row count matters, so just one column is fetched. Example: with no stored
            // row for sp_edu_id 12 the count is 0 and the record is inserted, and a second call
            // with 12 takes the update branch.
            Cursor cursor = database.query(TABLE_NAME, new String[]{"sp_edu_id"}, "sp_edu_id=?",
                    new String[] {String.valueOf(spEdu.getSpEduId())}, null, null, null);
            Log.i("SpecialEducation", "Cursor Count: " + cursor.getCount());
            if (cursor.getCount() == 0) {
                long id = database.insert(TABLE_NAME, null, contentValues);
                Log.i("SpecialEducation", "Insert Id " + id);
            } else {
                // Rewrites every column of each row with that sp_edu_id from the passed object,
                // created_at and created_by included.
                database.update(TABLE_NAME, contentValues, "sp_edu_id=?", new String[]{String.valueOf(spEdu.getSpEduId())});
            }
            cursor.close();
        } catch (Exception e) {
            // The failure is only printed, so the caller cannot tell that nothing was written.
            e.printStackTrace();
        } finally {
            close(database);
        }
    }

    /**
     * Matches on user_id, not sp_edu_id, and maps only the first matching row. With no match, the
     * column reads on the empty cursor throw, the catch prints the error, and null is returned
     * because speEdu is assigned only after the whole chain succeeds.
     */
    public SpecialEducation getSpEduFor(int userId) {
        SQLiteDatabase database = null;
        SpecialEducation speEdu = null;
        Cursor cursor = null;
        try {
            database = dbHelper.getWritableDatabase();
            if (!dbHelper.checkForTableExists(database, TABLE_NAME)) {
                database.execSQL(TABLE_CREATE);
            }

            cursor = database.rawQuery("select * from " + TABLE_NAME + " where user_id=?",
                    new String[]{String.valueOf(userId)});
            if (cursor != null) {

                cursor.moveToFirst();
                speEdu = new SpecialEducation()
                        .setSpEduId(cursor.getInt(cursor.getColumnIndex("sp_edu_id")))
                        .setUserId(cursor.getInt(cursor.getColumnIndex("user_id")))
                        .setOrgName(cursor.getString(cursor.getColumnIndex("org_name")))
                        .setSpEduName(cursor.getString(cursor.getColumnIndex("sp_edu_name")))
                        .setSpEduEmail(cursor.getString(cursor.getColumnIndex("sp_edu_email")))
                        .setSpEduMobile(cursor.getString(cursor.getColumnIndex("sp_edu_mobile")))
                        .setCreatedAt(cursor.getString(cursor.getColumnIndex("created_at")))
                        .setCreatedBy(cursor.getString(cursor.getColumnIndex("created_by")))
                        .setUpdatedAt(cursor.getString(cursor.getColumnIndex("updated_at")))
                        .setUpdatedBy(cursor.getString(cursor.getColumnIndex("updated_by")));

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return speEdu;
    }

    /**
     * Fills every column except _id, so an insert gets a fresh row key and an update keeps the old
     * one. Each key must match a column name in TABLE_CREATE.
     */
    private ContentValues toContentValue(SpecialEducation spEdu) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("sp_edu_id", spEdu.getSpEduId());
        contentValues.put("user_id", spEdu.getUserId());
        contentValues.put("org_name", spEdu.getOrgName());
        contentValues.put("sp_edu_name", spEdu.getSpEduName());
        contentValues.put("sp_edu_email", spEdu.getSpEduEmail());
        contentValues.put("sp_edu_mobile", spEdu.getSpEduMobile());
        contentValues.put("created_at", spEdu.getCreatedAt());
        contentValues.put("created_by", spEdu.getCreatedBy());
        contentValues.put("updated_at", spEdu.getUpdatedAt());
        contentValues.put("updated_by", spEdu.getUpdatedBy());
        return contentValues;
    }

    /**
     * Removes all rows but keeps the table, so later calls skip the create step.
     */
    public void clear() {
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getWritableDatabase();
            database.delete(TABLE_NAME, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(database);
        }
    }
}
