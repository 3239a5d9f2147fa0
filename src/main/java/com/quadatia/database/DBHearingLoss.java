/*
 * Stores hearing-loss profiles keyed by hearingLoss_id in a SQLite table linked to a user. Both
 * the save and the lookup create the table on demand when DBHelper reports it missing.
 * insertHearingLoss turns the model into column values, then updates the row with the same
 * hearingLoss_id or inserts a new one. getHearingLossFor maps the first row for a user back into a
 * HearingLoss. Exceptions are printed and swallowed, so a failed save is silent and a failed or
 * empty lookup returns null.
 */
package com.quadatia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.quadatia.model.HearingLoss;

public class DBHearingLoss {

    public static final String TABLE_NAME = "hearingLoss";

    /**
     * The foreign key on user_id is enforced by SQLite only when foreign key support is switched
     * on for the connection.
     */
    static final String TABLE_CREATE = "create table "+TABLE_NAME+" ( " +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "hearingLoss_id INT, " +
            "user_id INT, " +
            "relation_name TEXT, " +
            "relation_email TEXT, " +
            "relation_mobile TEXT, " +
            "relation TEXT,  " +

            "severity TEXT, " +
            "age_of_onset TEXT, " +
            "hearing_aids TEXT, " +
            "hearing_aids_age TEXT,  " +
            "cochlear_implant TEXT, " +
            "cochlear_implant_age TEXT, " +
            "sign_language TEXT,  " +

            "FOREIGN KEY (user_id) REFERENCES user(user_id)" +
            "); ";

    private final Context context;
    private DBHelper dbHelper;

    public DBHearingLoss(Context con) {
        this.context = con;
        this.dbHelper = new DBHelper(context, DBHelper.DATABASE_NAME, null, DBHelper.DATABASE_VERSION);
    }

    private void close(SQLiteDatabase db) {
        if (null != db && db.isOpen())
            db.close();
    }


    public void insertHearingLoss(HearingLoss hearingLoss) {
        ContentValues initialValues = toContentValue(hearingLoss);
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            // Creating the table before the query lets saving work even when the database file
            // lacks this table.
            if( !dbHelper.checkForTableExists(db, TABLE_NAME) ) {
                db.execSQL(TABLE_CREATE);
            }
            // The model's hearingLoss_id, not _id, decides between update and insert.
            Cursor cursor = db.query(TABLE_NAME, new String[]{"hearingLoss_id"}, "hearingLoss_id=?", new String[]{String.valueOf(hearingLoss.getHearingLossId())}, null, null, null);
            Log.i("HearingLoss", "Cursor Count: "+cursor.getCount());
            if (cursor.getCount() == 0) {
                // insert returns -1 on failure instead of throwing, and that value is only logged.
                long insertId = db.insert(TABLE_NAME, null, initialValues);
                Log.i("HearingLoss", "Insert Id " + insertId);
            } else {
                // Every mapped column is overwritten, including user_id.
                db.update(TABLE_NAME, initialValues, "hearingLoss_id=?", new String[] { String.valueOf(hearingLoss.getHearingLossId()) });
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public HearingLoss getHearingLossFor(int userId) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            // Opened writable because the table may need creating first.
            db = dbHelper.getWritableDatabase();
            if( !dbHelper.checkForTableExists(db, TABLE_NAME) ) {
                db.execSQL(TABLE_CREATE);
            }
            String query = "select * from " + TABLE_NAME + " where user_id=?";
            cursor = db.rawQuery(query, new String[]{String.valueOf(userId)});
            if (cursor != null) {
                // When a user has several rows, the first one returned is used; no ordering is
                // applied.
                if (cursor.moveToFirst()) {
                    return new HearingLoss()
                            .setHearingLossId(cursor.getInt(cursor.getColumnIndex("hearingLoss_id")))
                            .setUserId(cursor.getInt(cursor.getColumnIndex("user_id")))
                            .setRelationName(cursor.getString(cursor.getColumnIndex("relation_name")))
                            .setRelation(cursor.getString(cursor.getColumnIndex("relation")))
                            .setRelationEmail(cursor.getString(cursor.getColumnIndex("relation_email")))
                            .setRelationMobile(cursor.getString(cursor.getColumnIndex("relation_mobile")))

                            .setSeverity(cursor.getString(cursor.getColumnIndex("severity")))
                            .setAgeOfOnset(cursor.getString(cursor.getColumnIndex("age_of_onset")))
                            .setHearingAids(cursor.getString(cursor.getColumnIndex("hearing_aids")))
                            .setHearingAidsAge(cursor.getString(cursor.getColumnIndex("hearing_aids_age")))
                            .setCochlearImplant(cursor.getString(cursor.getColumnIndex("cochlear_implant")))
                            .setCochlearImplantAge(cursor.getString(cursor.getColumnIndex("cochlear_implant_age")))
                            .setSignLanguage(cursor.getString(cursor.getColumnIndex("sign_language")));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when there is no row for the user or when any step throws.
        return null;
    }

    /**
     * Copies every column except the autoincrement _id. A null String getter stores SQL NULL.
     */
    private ContentValues toContentValue(HearingLoss hearingLoss) {
        ContentValues values = new ContentValues();

        values.put("hearingLoss_id", hearingLoss.getHearingLossId());
        values.put("user_id", hearingLoss.getUserId());
        values.put("relation", hearingLoss.getRelation());
        values.put("relation_name", hearingLoss.getRelationName());
        values.put("relation_email", hearingLoss.getRelationEmail());
        values.put("relation_mobile", hearingLoss.getRelationMobile());
        values.put("severity", hearingLoss.getSeverity());
        values.put("age_of_onset", hearingLoss.getAgeOfOnset());
        values.put("hearing_aids", hearingLoss.getHearingAids());
        values.put("hearing_aids_age", hearingLoss.getHearingAidsAge());
        values.put("cochlear_implant", hearingLoss.getCochlearImplant());
        values.put("cochlear_implant_age", hearingLoss.getCochlearImplantAge());
        values.put("sign_language", hearingLoss.getSignLanguage());

        return values;
    }

    /**
     * Removes all profiles but keeps the table.
     */
    public void clear() {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.delete(TABLE_NAME, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
