/*
 * Keeps per-phoneme learn and play counters, with a last-updated timestamp, in one SQLite table
 * opened through DBHelper. The two writers first look up the phoneme's row. They then either
 * update it with the stored counts plus the new amounts, or insert a fresh row, and both refresh
 * updated_at. Readers return one phoneme's counts, all rows sorted by phoneme, or whether the
 * first row's timestamp is today. Exceptions are caught and printed, so callers get defaults or an
 * unchanged table instead of an error.
 */
package com.quadatia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.quadatia.Utils.Constants;
import com.quadatia.Utils.Util;

import java.util.ArrayList;
import java.util.List;

public class DBCount {

    static final String TABLE_NAME = "dbcount";


    /**
     * phoneme carries no unique constraint; one row per phoneme holds only because writers look
     * the phoneme up before inserting. Both counters start at 0 unless given.
     */
    static final String DATABASE_CREATE = "create table " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, phoneme TEXT, updated_at TEXT, learn_count INT DEFAULT 0, play_count INT DEFAULT 0 ); ";

    private final Context context;

    private DBHelper dbHelper;

    public DBCount(Context con) {
        this.context = con;
        // Uses DBHelper's shared database name and version, so this table lives in the same file
        // as the other tables.
        dbHelper = new DBHelper(context, DBHelper.DATABASE_NAME, null, DBHelper.DATABASE_VERSION);
    }

    private void close(SQLiteDatabase db) {
        if (null != db && db.isOpen())
            db.close();
    }

    private void close(Cursor cursor) {
        if (null != cursor)
            cursor.close();
    }

    public boolean hasUpdatedToday() {
        SQLiteDatabase db = null;
        Cursor cur = null;
        try {
            db = dbHelper.getReadableDatabase();
            // Limit "1" with no ordering means only the first row SQLite returns is checked.
            cur = db.query(TABLE_NAME, new String[] { "updated_at" },
                    null, null, null, null, null, "1");
            // An empty table counts as not updated today.
            if( !cur.moveToFirst() )
                return false;
            return Util.isToday(cur.getString(cur.getColumnIndex("updated_at")));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cur);
        }
        // Also reached when the query or the date check throws.
        return false;
    }

    /**
     * Adds learnCount and playCount to the phoneme's stored counters, or creates the row with
     * exactly those values. For example, stored 3 and 5 with inputs 1 and 0 become 4 and 5.
     */
    public void insertOrUpdate(String alphabet, int learnCount, int playCount)
    {
        SQLiteDatabase db = null;
        Cursor cur = null;
        try {
            db = dbHelper.getWritableDatabase();
            ContentValues initialValues = new ContentValues();
            initialValues.put("phoneme", alphabet);
            initialValues.put("updated_at", Constants.getDateTime());
            // Reads only the current counters; the sums are computed in Java and written back in
            // the same call.
            cur = db.query(TABLE_NAME, new String[]{"learn_count", "play_count"},
                    "phoneme = ?", new String[]{alphabet}, null, null, null, "1");
            if (cur.moveToFirst()) {
                int storedLearnCount = cur.getInt(cur.getColumnIndex("learn_count"));
                int storedPlayCount = cur.getInt(cur.getColumnIndex("play_count"));
                initialValues.put("learn_count", storedLearnCount + learnCount);
                initialValues.put("play_count", storedPlayCount + playCount);
                // update returns the number of rows changed, and that count is what gets logged.
                long updateId = db.update(TABLE_NAME, initialValues,
                        "phoneme = ?", new String[]{alphabet});
                Log.i("DBCount", "Update: effected Row " + updateId);
            } else {
                initialValues.put("learn_count", learnCount);
                initialValues.put("play_count", playCount);
                // insertOrThrow raises on a constraint failure; the catch below prints it, and
                // nothing is written.
                long id = db.insertOrThrow(TABLE_NAME, null, initialValues);
                Log.i("DBCount", "Update: Inserted RowId " + id);
            }

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Error while inserting score details.");
        } finally {
            close(cur);
        }
    }

    /**
     * Same path as insertOrUpdate(alphabet, 1, 1): both counters rise by one, and a new phoneme
     * starts at 1 and 1.
     */
    public void increaseDataCount(String alphabet) {
        SQLiteDatabase db = null;
        Cursor cur = null;
        try {
            db = dbHelper.getWritableDatabase();
            ContentValues initialValues = new ContentValues();
            initialValues.put("phoneme", alphabet);
            initialValues.put("updated_at", Constants.getDateTime());
            cur = db.query(TABLE_NAME, new String[]{"learn_count", "play_count"},
                    "phoneme = ?", new String[]{alphabet}, null, null, null, "1");
            if (cur.moveToFirst()) {
                int storedLearnCount = cur.getInt(cur.getColumnIndex("learn_count"));
                int storedPlayCount = cur.getInt(cur.getColumnIndex("play_count"));
                initialValues.put("learn_count", storedLearnCount + 1);
                initialValues.put("play_count", storedPlayCount + 1);
                long updateId = db.update(TABLE_NAME, initialValues,
                        "phoneme = ?", new String[]{alphabet});
                Log.i("DBCount", "Update: effected Row " + updateId);
            } else {
                initialValues.put("learn_count", 1);
                initialValues.put("play_count", 1);
                long id = db.insertOrThrow(TABLE_NAME, null, initialValues);
                Log.i("DBCount", "Update: Inserted RowId " + id);
            }

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Error while inserting score details.");
        } finally {
            close(cur);
        }
    }

    /**
     * Returns the stored row. When the row is missing or the read fails, it falls back to a
     * PhonemeCount for the given phoneme with learn count 0.
     */
    public PhonemeCount fetchPhonemeCount(String alphabet) {
        SQLiteDatabase db = null;
        Cursor cur = null;
        try {
            db = dbHelper.getReadableDatabase();
            cur = db.query(TABLE_NAME, new String[] { "phoneme", "learn_count", "play_count"},
                    "phoneme = ?", new String[] { alphabet }, null, null, null, "1");
            if( null != cur && cur.moveToFirst())
                return new PhonemeCount()
                        .setPhoneme(cur.getString(cur.getColumnIndex("phoneme")))
                        .setLearnCount(cur.getInt(cur.getColumnIndex("learn_count")))
                        .setPlayCount(cur.getInt(cur.getColumnIndex("play_count")));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cur);
        }
        return new PhonemeCount()
                .setPhoneme(alphabet)
                .setLearnCount(0)
                .setLearnCount(0);
    }

    /**
     * Sorting is by text descending, so for example "b" comes before "a". An empty table gives an
     * empty list, and an error partway returns the rows read so far.
     */
    public List<PhonemeCount> fetchAllPhonemeCount() {
        SQLiteDatabase db = null;
        Cursor cur = null;
        List<PhonemeCount> phonemeCountList = new ArrayList<>();
        try {
            db = dbHelper.getReadableDatabase();
            String query = "select * from " + TABLE_NAME+ " order by phoneme desc";
            cur = db.rawQuery(query, null);

            if (cur.getCount() != 0) {
                if (cur.moveToFirst()) {
                    PhonemeCount phonemeCount;
                    do {
                        phonemeCount = new PhonemeCount()
                                .setPhoneme(cur.getString(cur.getColumnIndex("phoneme")))
                                .setLearnCount(cur.getInt(cur.getColumnIndex("learn_count")))
                                .setPlayCount(cur.getInt(cur.getColumnIndex("play_count")));

                        phonemeCountList.add(phonemeCount);
                    } while (cur.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cur);
        }
        return phonemeCountList;
    }

    /**
     * Removes every row but keeps the table.
     */
    public void clear() {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.delete("dbcount", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
