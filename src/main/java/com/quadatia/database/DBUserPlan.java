/*
 * Keeps purchased plans for users in a local SQLite table. The class lists a user's plans newest
 * up_id first and checks whether a user already holds a given plan SKU. Every method creates the
 * table on demand when DBHelper reports it missing. Writes go through toContentValue and match on
 * user_id, and reads map rows back into UserPlan objects by column name. Failures are printed and
 * swallowed, and the read methods fall back to an empty list or false.
 */
package com.quadatia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.quadatia.model.UserPlan;

import java.util.ArrayList;
import java.util.List;

public class DBUserPlan {
    /**
     * Package-visible table name, like the other DB classes here.
     */
    static final String TABLE_NAME = "user_plans";
    /**
     * Unlike the other tables here, this one has no foreign key clause and no updated_at or
     * updated_by columns. _id is the SQLite row key, and up_id is the plan id the listing sorts
     * on.
     */
    static final String TABLE_CREATE =
            "create table " + TABLE_NAME + " ( " +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "user_id INT, " +
                    "up_id INT, " +
                    "plan_name TEXT, " +
                    "plan_sku TEXT, " +
                    "comments TEXT, " +
                    "currency TEXT, " +
                    "level_number INT, " +
                    "level_id INT, " +
                    "purchase_date TEXT, " +
                    "status TEXT, " +
                    "amount_paid TEXT, " +
                    "created_by TEXT, " +
                    "created_at TEXT " +
                    "); ";
    private final Context context;

    private DBHelper dbHelper;

    public DBUserPlan(Context ctx) {
        this.context = ctx;
        // Passes a literal file name and version instead of DBHelper's constants.
        dbHelper = new DBHelper(this.context, "seesoundlive.db", null, 1);
    }

    private void close(SQLiteDatabase database) {
        if(database != null && database.isOpen()){
            database.close();
        }
    }

    // Inserts the plan, or updates the existing row with the same user_id.
    public void insertUser(UserPlan userPlan) {
        ContentValues contentValues = toContentValue(userPlan);
        try {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            if (!dbHelper.checkForTableExists(database, TABLE_NAME)) {
                database.execSQL(TABLE_CREATE);
            }

            // Matching is on user_id, so this path keeps at most one row per user, and each later
            // call for that user overwrites it. Example: plans with up_id 3 and then 4 for user 9
            // leave one row holding up_id 4.
            Cursor cursor = database.query(TABLE_NAME, new String[]{"user_id"}, "user_id=?",
                    new String[] {String.valueOf(userPlan.getUserId())}, null, null, null);
            Log.i("User", "Cursor Count: " + cursor.getCount());
            if (cursor.getCount() == 0) {
                long id = database.insert(TABLE_NAME, null, contentValues);
                Log.i("User", "Insert Id " + id);
            } else {
                // The update writes all columns, so the stored plan is fully replaced by the new
                // one.
                database.update(TABLE_NAME, contentValues, "user_id=?", new String[]{String.valueOf(userPlan.getUserId())});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns all plans for userId, sorted by up_id descending; for example, up_ids 3, 7 and 5
     * come back as 7, 5, 3. With no rows or an error the list is empty. An error partway through
     * returns only the plans added before it.
     */
    public List<UserPlan> getUserPlansFor(int userId) {
        List<UserPlan> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Opens a readable handle, yet execSQL may still run on it to create the table.
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            if (!dbHelper.checkForTableExists(database, TABLE_NAME)) {
                database.execSQL(TABLE_CREATE);
            }

            cursor = database.rawQuery("select * from " + TABLE_NAME + " where user_id=? " +
                            " order by up_id desc",
                    new String[]{String.valueOf(userId)});
            // The count check keeps the do-while from reading a row when the cursor is empty.
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                // The do-while maps the current row first and then advances, so the first row is
                // not skipped after moveToFirst.
                do {
                    UserPlan userPlan = new UserPlan().setUserId(cursor.getInt(cursor.getColumnIndex("user_id")))
                            .setUpId(cursor.getInt(cursor.getColumnIndex("up_id")))
                            .setLevelNumber(cursor.getInt(cursor.getColumnIndex("level_number")))
                            .setLevelId(cursor.getInt(cursor.getColumnIndex("level_id")))
                            .setPlanName(cursor.getString(cursor.getColumnIndex("plan_name")))
                            .setPlanSku(cursor.getString(cursor.getColumnIndex("plan_sku")))
                            .setComments(cursor.getString(cursor.getColumnIndex("comments")))
                            .setCurrency(cursor.getString(cursor.getColumnIndex("currency")))
                            .setPurchaseDate(cursor.getString(cursor.getColumnIndex("purchase_date")))
                            .setStatus(cursor.getString(cursor.getColumnIndex("status")))
                            .setAmountPaid(cursor.getString(cursor.getColumnIndex("amount_paid")))
                            .setCreatedAt(cursor.getString(cursor.getColumnIndex("created_at")))
                            .setCreatedBy(cursor.getString(cursor.getColumnIndex("created_by")));
                    result.add(userPlan);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Reports whether any row pairs this userId with exactly this planSKU. A null planSKU makes
     * the query call throw, since Android rejects null string bind arguments, and the catch leaves
     * the result false.
     */
    public boolean isExistSku(int userId, String planSKU) {
        boolean isAvailable = false;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            if (!dbHelper.checkForTableExists(database, TABLE_NAME)) {
                database.execSQL(TABLE_CREATE);
            }

            cursor = database.rawQuery("select * from " + TABLE_NAME + " where user_id=? AND plan_sku=?",
                    new String[]{String.valueOf(userId), planSKU});
            if (cursor == null) {
                isAvailable = false;
            } else {
                // One or more matching rows count as owned; duplicates change nothing.
                if (cursor.getCount() > 0) {
                    isAvailable = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return isAvailable;
    }

    /**
     * Builds values for every column except _id, using the same names as TABLE_CREATE.
     */
    private ContentValues toContentValue(UserPlan userPlan) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("user_id", userPlan.getUserId());
        contentValues.put("up_id", userPlan.getUpId());
        contentValues.put("plan_name", userPlan.getPlanName());
        contentValues.put("plan_sku", userPlan.getPlanSku());
        contentValues.put("comments", userPlan.getComments());
        contentValues.put("currency", userPlan.getCurrency());
        contentValues.put("level_number", userPlan.getLevelNumber());
        contentValues.put("level_id", userPlan.getLevelId());
        contentValues.put("purchase_date", userPlan.getPurchaseDate());
        contentValues.put("status", userPlan.getStatus());
        contentValues.put("amount_paid", userPlan.getAmountPaid());
        contentValues.put("created_by", userPlan.getCreatedBy());
        contentValues.put("created_at", userPlan.getCreatedAt());
        return contentValues;
    }

    /**
     * Deletes every plan row for all users; the table itself remains.
     */
    public void clear() {
        try {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            database.delete(TABLE_NAME, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
