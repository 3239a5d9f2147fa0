/*
 * Stores user profiles in a local SQLite table, one row per user_id, and reads a profile back by
 * that id. Each call opens the database through this instance's DBHelper and creates the table on
 * first use. insertUser converts a User with toContentValue and then either inserts it or
 * overwrites the matching row. getUserFor rebuilds a User from the stored columns by name.
 * Exceptions are printed and swallowed, so a failed write is silent and a failed read returns
 * null.
 */
package com.quadatia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.quadatia.model.User;

public class DBUser {
    /**
     * Package-visible because DBSpecialEducation builds its foreign key clause from this name.
     */
    static final String TABLE_NAME = "user";
    /**
     * Schema for the user table. _id is the SQLite row key, user_id is the id every lookup here
     * uses, and org_id refers to the orgnisation table by its org_id column.
     */
    static final String TABLE_CREATE =
            "create table " + TABLE_NAME + " ( " +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "user_id INT, " +
                    "first_name TEXT, " +
                    "last_name TEXT, " +
                    "email TEXT, " +
                    "user_type TEXT, " +
                    "blob_key TEXT, " +
                    "org_id INT, " +
                    "level_of_education TEXT, " +
                    "gender TEXT, " +
                    "mobile TEXT, " +
                    "status TEXT, " +
                    "country TEXT, " +
                    "state TEXT, " +
                    "city TEXT, " +
                    "address1 TEXT, " +
                    "address2 TEXT, " +
                    "zip TEXT, " +
                    "language TEXT, " +
                    "dob TEXT, " +
                    "created_at TEXT, " +
                    "created_by, TEXT, " +
                    "updated_at TEXT, " +
                    "updated_by TEXT, " +
                    "FOREIGN KEY (org_id) REFERENCES orgnisation(org_id)" +
                    "); ";

    private final Context context;

    /**
     * Opened on DBHelper's shared database name and version, the same file DBSpecialEducation
     * uses.
     */
    private DBHelper dbHelper;

    public DBUser(Context ctx) {
        this.context = ctx;
        dbHelper = new DBHelper(this.context, DBHelper.DATABASE_NAME, null, DBHelper.DATABASE_VERSION);
    }

    private void close(SQLiteDatabase database) {
        if(database != null && database.isOpen()){
            database.close();
        }
    }

    // Inserts the user, or updates the existing row with the same user_id.
    public void insertUser(User user) {
        // The values are built before the database is opened, from the caller's User.
        ContentValues contentValues = toContentValue(user);
        try {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            // Creates the table when the helper reports it missing, so the first insert also sets
            // up the schema.
            if (!dbHelper.checkForTableExists(database, TABLE_NAME)) {
                database.execSQL(TABLE_CREATE);
            }

            // Only the row count decides the path, so only user_id is selected. Example: user_id 5
            // with no row gives count 0 and an insert, and calling again with 5 updates that row.
            Cursor cursor = database.query(TABLE_NAME, new String[]{"user_id"}, "user_id=?",
                    new String[] {String.valueOf(user.getUserId())}, null, null, null);
            Log.i("User", "Cursor Count: " + cursor.getCount());
            if (cursor.getCount() == 0) {
                long id = database.insert(TABLE_NAME, null, contentValues);
                Log.i("User", "Insert Id " + id);
            } else {
                // Replaces every column of each row with this user_id with the new values,
                // creation fields included.
                database.update(TABLE_NAME, contentValues, "user_id=?", new String[]{String.valueOf(user.getUserId())});
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first row for userId as a User, or null. With no matching row, reading columns
     * from the empty cursor throws, the catch prints it, and user stays null.
     */
    public User getUserFor(int userId) {
        User user = null;
        Cursor cursor = null;
        try {
            // A writable handle is taken even for this read because the table may have to be
            // created first.
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            if (!dbHelper.checkForTableExists(database, TABLE_NAME)) {
                database.execSQL(TABLE_CREATE);
            }

            cursor = database.rawQuery("select * from " + TABLE_NAME + " where user_id=?",
                    new String[]{String.valueOf(userId)});
            if (cursor != null) {

                cursor.moveToFirst();

                // Each setter returns the User, so the chain builds the object in one expression.
                // Columns are looked up by name, so their order in select * does not matter.
                user = new User().setUserId(cursor.getInt(cursor.getColumnIndex("user_id")))
                        .setUserType(cursor.getString(cursor.getColumnIndex("user_type")))
                        .setFirstName(cursor.getString(cursor.getColumnIndex("first_name")))
                        .setLastName(cursor.getString(cursor.getColumnIndex("last_name")))
                        .setStatus(cursor.getString(cursor.getColumnIndex("status")))
                        .setEmail(cursor.getString(cursor.getColumnIndex("email")))
                        .setBlobKey(cursor.getString(cursor.getColumnIndex("blob_key")))
                        .setGender(cursor.getString(cursor.getColumnIndex("gender")))
                        .setMobile(cursor.getString(cursor.getColumnIndex("mobile")))
                        .setStatus(cursor.getString(cursor.getColumnIndex("status")))
                        .setCountry(cursor.getString(cursor.getColumnIndex("country")))
                        .setState(cursor.getString(cursor.getColumnIndex("state")))
                        .setCity(cursor.getString(cursor.getColumnIndex("city")))
                        .setAddress1(cursor.getString(cursor.getColumnIndex("address1")))
                        .setAddress2(cursor.getString(cursor.getColumnIndex("address2")))
                        .setZip(cursor.getString(cursor.getColumnIndex("zip")))
                        .setDob(cursor.getString(cursor.getColumnIndex("dob")))
                        .setOrgId(cursor.getInt(cursor.getColumnIndex("org_id")))
                        .setLanguage(cursor.getString(cursor.getColumnIndex("language")))
                        .setLevelOfEducation(cursor.getString(cursor.getColumnIndex("level_of_education")))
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
        return user;
    }

    /**
     * Maps every column except _id, so SQLite assigns the row key on insert and an update leaves
     * it unchanged.
     */
    private ContentValues toContentValue(User user) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("user_id", user.getUserId());
        contentValues.put("org_id", user.getOrgId());
        contentValues.put("first_name", user.getFirstName());
        contentValues.put("last_name", user.getLastName());
        contentValues.put("status", user.getStatus());
        contentValues.put("user_type", user.getUserType());
        contentValues.put("email", user.getEmail());
        contentValues.put("blob_key", user.getBlobKey());
        contentValues.put("gender", user.getGender());
        contentValues.put("mobile", user.getMobile());
        contentValues.put("country", user.getCountry());
        contentValues.put("state", user.getState());
        contentValues.put("city", user.getCity());
        contentValues.put("address1", user.getAddress1());
        contentValues.put("address2", user.getAddress2());
        contentValues.put("zip", user.getZip());
        contentValues.put("level_of_education", user.getLevelOfEducation());
        contentValues.put("dob", user.getDob());
        contentValues.put("language", user.getLanguage());
        contentValues.put("created_at", user.getCreatedAt());
        contentValues.put("created_by", user.getCreatedBy());
        contentValues.put("updated_at", user.getUpdatedAt());
        contentValues.put("updated_by", user.getUpdatedBy());
        return contentValues;
    }

    /**
     * Empties the user table but leaves it in place.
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
