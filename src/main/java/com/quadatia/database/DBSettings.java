/*
 * Saves the app's settings as a single row in the sslsettings table. A caller must call open()
 * first, because db is assigned only there and is null before it. insertAppSettings, close and
 * getDatabaseInstance all work on that one field, and close() closes it.
 */
package com.quadatia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class DBSettings {
    // Database fields
    private SQLiteDatabase db;
    static final String SETTINGS_TABLE_NAME = "sslsettings";

    static final String SETTINGS_COL1 = "username";
    static final String SETTINGS_COL2 = "return_demo";
    static final String SETTINGS_COL3 = "sync_server";
    static final String SETTINGS_COL4 = "anim_display";
    static final String SETTINGS_COL5 = "comp_visual";
    static final String SETTINGS_COL6 = "anim_view";

    private DBHelper dbHelper;

    private final Context context;

    // SQL statement to create database
    static final String TABLE_CREATE = "create table "
            + SETTINGS_TABLE_NAME +
            " ( "
            + SETTINGS_COL5 + " text, "
            + SETTINGS_COL2 + " text, "
            + SETTINGS_COL6 + " text, "
            + SETTINGS_COL3 + " text, "
            + SETTINGS_COL1 + " text, "
            + SETTINGS_COL4 + " text); ";

    public DBSettings(Context context) {
        this.context = context;
        dbHelper = new DBHelper(context, DBHelper.DATABASE_NAME, null, DBHelper.DATABASE_VERSION);
    }

    // Open the database connection.
    public DBSettings open() throws SQLException {
        db = dbHelper.getWritableDatabase();
        return this;
    }

    // Close the database connection.
    public void close() {
        db.close();
    }

    public SQLiteDatabase getDatabaseInstance() {
        return this.db;
    }

    /**
     * Replaces the stored settings: it creates the table if it is missing, deletes every row, then
     * inserts the new values, so a successful delete leaves this as the only row. Values are put
     * by column name, so the column order in TABLE_CREATE does not matter; patientName is stored
     * in the username column.
     */
    public void insertAppSettings(
            String patientName,
            String returnToDemo,
            String syncToServer,
            String animDisplay,
            String compVisual,
            String animViewPort
    ) {
        dbHelper.printTable(SETTINGS_TABLE_NAME);
        // Insert values into the table.
        ContentValues contentValues = new ContentValues();
        contentValues.put(SETTINGS_COL1, patientName);
        contentValues.put(SETTINGS_COL2, returnToDemo);
        contentValues.put(SETTINGS_COL3, syncToServer);
        contentValues.put(SETTINGS_COL4, animDisplay);
        contentValues.put(SETTINGS_COL5, compVisual);
        contentValues.put(SETTINGS_COL6, animViewPort);
        try {
            if (!dbHelper.checkForTableExists(db, SETTINGS_TABLE_NAME))
                db.execSQL(DBSettings.TABLE_CREATE);

            //Delete before inserting a new one
            db.execSQL("delete from " + SETTINGS_TABLE_NAME);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The insert sits outside the try, so it still runs when the create or delete threw, and
        // older rows may then remain beside it.
        db.insert(SETTINGS_TABLE_NAME, null, contentValues);
    }
}
