/*
 * Stores phoneme practice scores in the phonemescores table of the DBHelper database and reads
 * them back as PhonemeScores objects. New rows come in through insertPhonemeScoreDetails with both
 * sync flags set to 'N'. The pending queries treat a flag that is null, 'N' or 'I' as not yet
 * synced; the two ForSync/ForFileSync list methods instead match null or the caller's value.
 * updateSyncData writes 'Y' to both flags, which takes a row out of every pending set. Each method
 * gets its database from the shared dbHelper, and each query method closes its cursor in a finally
 * block. On an exception a method prints the stack trace and returns its default or whatever list
 * or map it had built so far.
 */
package com.quadatia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.text.TextUtils;

import com.quadatia.Utils.Constants;
import com.quadatia.Utils.Util;
import com.quadatia.seesoundlive.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class DBPhoneme {

    /**
     * Name of the table every statement in this class reads or writes; it is concatenated straight
     * into each SQL string.
     */
    static final String PHONEME_TABLE_NAME = "phonemescores";

    // Database table creation sql statement
    static final String DATABASE_CREATE = "create table " + PHONEME_TABLE_NAME + " (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "phoneme TEXT, " +
            "score TEXT, " +
            "filename TEXT, " +
            "language TEXT, " +
            "user_id INT, " +
            "created_date TEXT, " +
            "server_sync TEXT, " +
            "file_sync TEXT, " +
            "source TEXT); ";

    /**
     * Built once per DBPhoneme from the given context; each method asks it for a readable or
     * writable database instead of keeping one in a field.
     */
    private DBHelper dbHelper;

    private final Context context;

    public DBPhoneme(Context c) {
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

    /**
     * Null-tolerant close used by each finally block, since a rawQuery that throws leaves the
     * cursor null.
     */
    private void close(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Adds one score row stamped with Constants.getDateTime() and both sync flags 'N', then passes
     * the phoneme to DBCount. Returns the new row id, or 0 when getting the database or inserting
     * throws; insertOrThrow raises an exception instead of returning -1, so DBCount is reached
     * only after a row was written.
     */
    public long insertPhonemeScoreDetails(int userId,
                                          String phonemeValue, String scores, String filename,
                                          String language, String source
    ) {
        long id = 0;
        SQLiteDatabase sqLiteDatabase;
        // Insert values into the table.
        ContentValues contentValues = new ContentValues();

        try {
            sqLiteDatabase = dbHelper.getWritableDatabase();
            contentValues.put("phoneme", phonemeValue);
            contentValues.put("score", scores);
            contentValues.put("user_id", userId);
            contentValues.put("filename", filename);
            contentValues.put("language", language);
            contentValues.put("created_date", Constants.getDateTime());
            contentValues.put("server_sync", "N"); //Defalut Value is N
            contentValues.put("file_sync", "N"); //Defalut Value is N
            contentValues.put("source", source);
            id = sqLiteDatabase.insertOrThrow(PHONEME_TABLE_NAME, null, contentValues);
            // If this throws, id already holds the new row id and is still returned.
            new DBCount(context).increaseDataCount(phonemeValue);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Error while inserting score details.");
        }
        return id;
    }

    /**
     * Debug dump that prints every row to standard output, one line per row, with each column
     * prefixed by ' || '; e.g. columns 5, 'p', '80' print as 'row:  || 5 || p || 80'. getString
     * gives the text form of the INT columns, and an empty table prints nothing.
     */
    public void getAllPhonemeScoreDetails() {
        SQLiteDatabase sqLiteDatabase;
        Cursor cursor = null;
        try {
            sqLiteDatabase = dbHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery("select * from " + PHONEME_TABLE_NAME, null);
            // The count check guards the do-while, which would otherwise read from an empty
            // cursor; the other list methods use the same guard.
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                do {
                    String row = "";
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        row = row + " || " + cursor.getString(i);
                    }
                    System.out.println("row: " + row);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cursor);
        }
    }

    /**
     * Returns every score row as a PhonemeScores with its File resolved, ordered by filename
     * descending as text; the list is empty for an empty table.
     */
    public ArrayList<PhonemeScores> fetchPhonemeScores() {
        SQLiteDatabase sqLiteDatabase;
        Cursor cursor = null;
        ArrayList<PhonemeScores> scoreDetailsList = new ArrayList<PhonemeScores>();
        try {
            sqLiteDatabase = dbHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery("select * from " + PHONEME_TABLE_NAME + " order by filename desc", null);

            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                do {
                    PhonemeScores scoreDetails = new PhonemeScores()
                            .set_id(cursor.getInt(cursor.getColumnIndex("_id")))
                            .setPhoneme(cursor.getString(cursor.getColumnIndex("phoneme")))
                            .setAllScores(cursor.getString(cursor.getColumnIndex("score")))
                            .setFileName(cursor.getString(cursor.getColumnIndex("filename")))
                            .setLanguage(cursor.getString(cursor.getColumnIndex("language")))
                            .setUserId(cursor.getInt(cursor.getColumnIndex("user_id")))
                            .setSource(cursor.getString(cursor.getColumnIndex("source")));

                    String createdDate = cursor.getString(cursor.getColumnIndex("created_date"));
                    // A null or empty created_date is replaced by a fixed fallback timestamp, so
                    // every returned object carries a date string.
                    if (TextUtils.isEmpty(createdDate)) createdDate = "2018-11-30 12:00:00";
                    scoreDetails.setCreatedDate(createdDate);

                    // Path is external storage root + '/' + the foldername string resource + '/' +
                    // the stored filename; e.g. root /sdcard, folder 'rec' and filename 'a.wav'
                    // give /sdcard/rec/a.wav. Whether the file exists is not checked.
                    File file = new File(Environment.getExternalStorageDirectory()
                            + "/" + context.getResources().getString(R.string.foldername) + "/"
                            + cursor.getString(cursor.getColumnIndex("filename")));
                    scoreDetails.setFile(file);
                    scoreDetailsList.add(scoreDetails);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cursor);
        }
        return scoreDetailsList;
    }

    /**
     * Deletes only rows where both phoneme and filename match, using bound arguments. Returns the
     * number removed, 0 when nothing matches or the call throws.
     */
    public int deleteScoreDetails(String phoneme, String fileName) {
        SQLiteDatabase sqLiteDatabase;
        int deletedRows = 0;
        try {
            sqLiteDatabase = dbHelper.getWritableDatabase();
            deletedRows = sqLiteDatabase.delete(PHONEME_TABLE_NAME, " phoneme=? and filename=? ", new String[]{phoneme, fileName});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deletedRows;
    }

    /**
     * Same mapping as fetchPhonemeScores but without setting the File. orderBY is appended
     * verbatim after 'order by', so it must be an ORDER BY expression this table accepts, such as
     * 'created_date desc'; one that is not valid makes rawQuery throw, and an empty list is
     * returned.
     */
    public ArrayList<PhonemeScores> sortPhonemeScores(String orderBY) {
        ArrayList<PhonemeScores> phonemeScoresArrayList = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase sqLiteDatabase;
        try {
            sqLiteDatabase = dbHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery("select * from " + PHONEME_TABLE_NAME + " order by " + orderBY, null);
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                do {
                    PhonemeScores phonemeScores = new PhonemeScores()
                            .set_id(cursor.getInt(cursor.getColumnIndex("_id")))
                            .setPhoneme(cursor.getString(cursor.getColumnIndex("phoneme")))
                            .setAllScores(cursor.getString(cursor.getColumnIndex("score")))
                            .setFileName(cursor.getString(cursor.getColumnIndex("filename")))
                            .setLanguage(cursor.getString(cursor.getColumnIndex("language")))
                            .setUserId(cursor.getInt(cursor.getColumnIndex("user_id")))
                            .setSource(cursor.getString(cursor.getColumnIndex("source")));

                    String createdDate = cursor.getString(cursor.getColumnIndex("created_date"));
                    if (TextUtils.isEmpty(createdDate)) createdDate = "2018-11-30 12:00:00";
                    phonemeScores.setCreatedDate(createdDate);

                    phonemeScoresArrayList.add(phonemeScores);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cursor);
        }
        return phonemeScoresArrayList;
    }

    /**
     * Returns rows whose server_sync is null or equals value, oldest created_date first (compared
     * as text), each with its File set. Passing 'N' matches the flag insertPhonemeScoreDetails
     * writes, and null rows are included whatever value is.
     */
    public ArrayList<PhonemeScores> fetchPhonemeScoresForSync(String value) {
        SQLiteDatabase sqLiteDatabase;
        Cursor cursor = null;
        ArrayList<PhonemeScores> scoreDetailsList = new ArrayList<PhonemeScores>();
        try {
            sqLiteDatabase = dbHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery("select * from " + PHONEME_TABLE_NAME + " " +
                    "where server_sync is null " +
                    "or server_sync = ? " +
                    "order by created_date ", new String[]{String.valueOf(value)});

            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                do {
                    PhonemeScores scoreDetails = new PhonemeScores()
                            .set_id(cursor.getInt(cursor.getColumnIndex("_id")))
                            .setPhoneme(cursor.getString(cursor.getColumnIndex("phoneme")))
                            .setAllScores(cursor.getString(cursor.getColumnIndex("score")))
                            .setFileName(cursor.getString(cursor.getColumnIndex("filename")))
                            .setLanguage(cursor.getString(cursor.getColumnIndex("language")))
                            .setUserId(cursor.getInt(cursor.getColumnIndex("user_id")))
                            .setSource(cursor.getString(cursor.getColumnIndex("source")));

                    String createdDate = cursor.getString(cursor.getColumnIndex("created_date"));
                    if (TextUtils.isEmpty(createdDate)) createdDate = "2018-11-30 12:00:00";
                    scoreDetails.setCreatedDate(createdDate);

                    File file = new File(Environment.getExternalStorageDirectory()
                            + "/" + context.getResources().getString(R.string.foldername) + "/"
                            + cursor.getString(cursor.getColumnIndex("filename")));
                    scoreDetails.setFile(file);
                    scoreDetailsList.add(scoreDetails);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cursor);
        }
        return scoreDetailsList;
    }

    /**
     * Looks up a single row by its local _id. Returns null when no row matches or on error.
     */
    public PhonemeScores fetchPhonemeScoresForSyncFor(long id) {

        SQLiteDatabase sqLiteDatabase;
        Cursor cursor = null;

        try {
            sqLiteDatabase = dbHelper.getReadableDatabase();
            // The long id is concatenated as plain digits; _id is the primary key, so at most one
            // row comes back.
            cursor = sqLiteDatabase.rawQuery("select * from " + PHONEME_TABLE_NAME + " " +
                    "where _id = " + id + ";", null);

            if (cursor.moveToFirst()) {
                PhonemeScores scoreDetails = new PhonemeScores()
                        .set_id(cursor.getInt(cursor.getColumnIndex("_id")))
                        .setPhoneme(cursor.getString(cursor.getColumnIndex("phoneme")))
                        .setAllScores(cursor.getString(cursor.getColumnIndex("score")))
                        .setFileName(cursor.getString(cursor.getColumnIndex("filename")))
                        .setLanguage(cursor.getString(cursor.getColumnIndex("language")))
                        .setUserId(cursor.getInt(cursor.getColumnIndex("user_id")))
                        .setSource(cursor.getString(cursor.getColumnIndex("source")));

                String createdDate = cursor.getString(cursor.getColumnIndex("created_date"));
                if (TextUtils.isEmpty(createdDate)) createdDate = "2018-11-30 12:00:00";
                scoreDetails.setCreatedDate(createdDate);

                File file = new File(Environment.getExternalStorageDirectory()
                        + "/" + context.getResources().getString(R.string.foldername) + "/"
                        + cursor.getString(cursor.getColumnIndex("filename")));
                scoreDetails.setFile(file);
                // Returning from inside try still runs the finally block, so the cursor is closed
                // before the caller gets the object.
                return scoreDetails;
            } else return null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cursor);
        }
        return null;
    }

    /**
     * Same as fetchPhonemeScoresForSync but filters on file_sync. The two flags are separate
     * columns, so a row can be pending in one list and not the other.
     */
    public ArrayList<PhonemeScores> fetchPhonemeScoresForFileSync(String value) {
        SQLiteDatabase sqLiteDatabase;
        Cursor cursor = null;
        ArrayList<PhonemeScores> scoreDetailsList = new ArrayList<PhonemeScores>();
        try {
            sqLiteDatabase = dbHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery("select * from " + PHONEME_TABLE_NAME + " " +
                    "where file_sync is null " +
                    "or file_sync = ? " +
                    "order by created_date  ", new String[]{String.valueOf(value)});

            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                do {
                    PhonemeScores scoreDetails = new PhonemeScores()
                            .set_id(cursor.getInt(cursor.getColumnIndex("_id")))
                            .setPhoneme(cursor.getString(cursor.getColumnIndex("phoneme")))
                            .setAllScores(cursor.getString(cursor.getColumnIndex("score")))
                            .setFileName(cursor.getString(cursor.getColumnIndex("filename")))
                            .setLanguage(cursor.getString(cursor.getColumnIndex("language")))
                            .setUserId(cursor.getInt(cursor.getColumnIndex("user_id")))
                            .setSource(cursor.getString(cursor.getColumnIndex("source")));

                    String createdDate = cursor.getString(cursor.getColumnIndex("created_date"));
                    if (TextUtils.isEmpty(createdDate)) createdDate = "2018-11-30 12:00:00";
                    scoreDetails.setCreatedDate(createdDate);

                    File file = new File(Environment.getExternalStorageDirectory()
                            + "/" + context.getResources().getString(R.string.foldername) + "/"
                            + cursor.getString(cursor.getColumnIndex("filename")));
                    scoreDetails.setFile(file);
                    scoreDetailsList.add(scoreDetails);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cursor);
        }
        return scoreDetailsList;
    }

    /**
     * Counts rows whose server_sync is null, 'N' or 'I'. count(*) always yields exactly one row,
     * so moveToLast lands on the same row as moveToFirst; the result is 0 on error.
     */
    public int fetchNoneSyncedRows() {
        int unsyncRows = 0;
        SQLiteDatabase sqLiteDatabase;
        Cursor cursor = null;
        try {
            sqLiteDatabase = dbHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery("select count(*) as totalRows from " + PHONEME_TABLE_NAME + " " +
                    "where server_sync is null " +
                    "or server_sync = 'N' " +
                    "or server_sync = 'I' " +
                    "order by created_date ", null);

            if (cursor.getCount() != 0) {
                cursor.moveToLast();
                unsyncRows = cursor.getInt(cursor.getColumnIndex("totalRows"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cursor);
        }
        return unsyncRows;
    }

    /**
     * Groups pending server_sync rows by user_id into a map from user id to row count; e.g. user 3
     * with two pending rows and user 7 with one give {3=2, 7=1}. Users with nothing pending are
     * absent rather than mapped to 0.
     */
    public HashMap<Integer, Integer> fetchPendingDataForSync() {
        HashMap<Integer, Integer> unsynchRows = new HashMap<Integer, Integer>();
        SQLiteDatabase sqLiteDatabase;
        Cursor cursor = null;
        int rows = 0;
        try {
            sqLiteDatabase = dbHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery("select user_id, count(*) as totalRows from " + PHONEME_TABLE_NAME + " " +
                    "where server_sync is null " +
                    "or server_sync = 'N' " +
                    "or server_sync = 'I' " +
                    "group by user_id " +
                    "order by user_id ", null);
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                do {
                    int userId = cursor.getInt(cursor.getColumnIndex("user_id"));
                    rows = cursor.getInt(cursor.getColumnIndex("totalRows"));
                    // GROUP BY returns each user_id once, so put never overwrites an earlier
                    // entry.
                    unsynchRows.put(userId, rows);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cursor);
        }
        return unsynchRows;
    }

    /**
     * Rebuilds the DBCount figures for every user with pending server_sync rows, visiting user ids
     * from highest to lowest and handing each to manageAllUnSyncPhonemeFor. Each user costs one
     * DISTINCT query plus two more queries per pending phoneme.
     */
    public void calculateAllUnSyncPracticeCount() {
        SQLiteDatabase sqLiteDatabase;
        Cursor cursor = null;
        try {
            sqLiteDatabase = dbHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery("SELECT DISTINCT user_id from " + PHONEME_TABLE_NAME + " " +
                    "where server_sync is null " +
                    "or server_sync = 'N' " +
                    "or server_sync = 'I' " +
                    " ORDER BY user_id DESC", null);

            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                do {
                    int userId = cursor.getInt(cursor.getColumnIndex("user_id"));
                    manageAllUnSyncPhonemeFor(userId);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cursor);
        }
    }

    /**
     * For one user, finds each distinct phoneme among pending rows and passes
     * DBCount.insertOrUpdate the phoneme's total pending count and the part of that count dated in
     * the current week; e.g. five pending rows for a phoneme, two of them this week, give
     * (phoneme, 5, 2). userId is an int, so concatenating it adds only digits to the SQL.
     */
    public void manageAllUnSyncPhonemeFor(int userId) {
        SQLiteDatabase sqLiteDatabase;
        Cursor cursor = null;
        String uniquePhoneme;
        int phonemeCount = 0;
        int weekPhonemeCount = 0;
        try {
            sqLiteDatabase = dbHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery("SELECT DISTINCT phoneme from " + PHONEME_TABLE_NAME + " " +
                    "where (server_sync is null " +
                    "or server_sync = 'N' " +
                    "or server_sync = 'I') " +
                    "AND user_id = " + userId + " ", null);
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                // One DBCount serves the whole loop and is created only when at least one phoneme
                // was found.
                DBCount count = new DBCount(context);
                do {
                    uniquePhoneme = cursor.getString(cursor.getColumnIndex("phoneme"));
                    phonemeCount = countUnSyncPhonemeFor(uniquePhoneme, userId);
                    weekPhonemeCount = countUnSyncWeekPhonemeFor(uniquePhoneme, userId);
                    count.insertOrUpdate(uniquePhoneme, phonemeCount, weekPhonemeCount);
                } while (cursor.moveToNext());

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cursor);
        }
    }

    /**
     * Counts pending rows for one phoneme and user with count(phoneme), which skips NULL phoneme
     * values. The aggregate always yields one row, so the 0 after the try is reached only on an
     * exception.
     */
    private int countUnSyncPhonemeFor(String uniquePhoneme, int userId) {
        SQLiteDatabase sqLiteDatabase;
        Cursor cursor = null;
        int phonemeCount = 0;
        try {
            sqLiteDatabase = dbHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery("SELECT count(phoneme) as totalRows from " + PHONEME_TABLE_NAME + " " +
                    "where (server_sync is null " +
                    "or server_sync = 'N' " +
                    "or server_sync = 'I') " +
                    "AND phoneme = ? " +
                    "AND user_id = " + userId + " ", new String[]{String.valueOf(uniquePhoneme)});
            if (cursor.moveToFirst()) {
                phonemeCount = cursor.getInt(cursor.getColumnIndex("totalRows"));
                return phonemeCount;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cursor);
        }
        return 0;
    }

    /**
     * Fetches the created_date of each pending row for the phoneme and user and counts those for
     * which Util.isInCurrentWeek returns true, so the week test runs in Java rather than in SQL.
     * No matching rows, or an exception part way through, give 0.
     */
    private int countUnSyncWeekPhonemeFor(String uniquePhoneme, int userId) {
        SQLiteDatabase sqLiteDatabase;
        Cursor cursor = null;
        int phonemeCount = 0;
        try {
            sqLiteDatabase = dbHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery("SELECT created_date from " + PHONEME_TABLE_NAME + " " +
                    "where (server_sync is null " +
                    "or server_sync = 'N' " +
                    "or server_sync = 'I') " +
                    "AND phoneme = ? " +
                    "AND user_id = " + userId + " ", new String[]{String.valueOf(uniquePhoneme)});
            if (cursor.moveToFirst()) {
                do {
                    String createdDate = cursor.getString(cursor.getColumnIndex("created_date"));
                    if (Util.isInCurrentWeek(createdDate)) {
                        phonemeCount++;
                    }
                } while (cursor.moveToNext());
                return phonemeCount;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cursor);
        }
        return 0;
    }

    /**
     * Same user-to-count map as fetchPendingDataForSync, but built over file_sync, so it counts
     * rows whose file flag is still null, 'N' or 'I'.
     */
    public HashMap<Integer, Integer> fetchPendingFilesForSync() {
        HashMap<Integer, Integer> unsynchRows = new HashMap<Integer, Integer>();
        SQLiteDatabase sqLiteDatabase;
        Cursor cursor = null;
        int rows = 0;
        try {
            sqLiteDatabase = dbHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery("select user_id, count(*) as totalRows from " + PHONEME_TABLE_NAME + " " +
                    "where file_sync is null " +
                    "or file_sync = 'N' " +
                    "or file_sync = 'I' " +
                    "group by user_id " +
                    "order by user_id  ", null);
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                do {
                    int userId = cursor.getInt(cursor.getColumnIndex("user_id"));
                    rows = cursor.getInt(cursor.getColumnIndex("totalRows"));
                    unsynchRows.put(userId, rows);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(cursor);
        }
        return unsynchRows;
    }

    /**
     * Marks one row, found by _id, with 'Y' in both server_sync and file_sync, which drops it from
     * every pending query above. Returns 1 for an existing id, and 0 when the id is absent or the
     * update throws.
     */
    public int updateSyncData(int id) {
        SQLiteDatabase sqLiteDatabase;
        int updatedRows = 0;
        try {
            sqLiteDatabase = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("server_sync", "Y");
            contentValues.put("file_sync", "Y");
            updatedRows = sqLiteDatabase.update(PHONEME_TABLE_NAME, contentValues, "_id =? ", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return updatedRows;
    }
}
