/*
 * Saves and loads organisation rows keyed by org_id in the shared database. Each method opens the
 * database through the DBHelper built in the constructor, does one operation, and closes the
 * database in a finally block. insertOrg and getOrgFor first create the table from TABLE_CREATE if
 * it is missing. insertOrg updates when a row with the same org_id exists and inserts otherwise.
 * getOrgFor maps the first matching row to an Organisation. Exceptions are printed and not
 * rethrown.
 */
package com.quadatia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.quadatia.model.Organisation;

public class DBOrganisation {
	
	static final String TABLE_NAME = "organisation";
	/**
	 * Same statement DBHelper.onCreate runs, used to recreate the table when it is missing from an
	 * existing database.
	 */
	static final String TABLE_CREATE = "create table organisation ( _id INTEGER PRIMARY KEY AUTOINCREMENT, org_id INT," +
			" org_name TEXT," +
			" email TEXT," +
			" org_type TEXT," +
			" mobile TEXT," + 
			" status TEXT," +
			" country TEXT," +
			" state TEXT," +
			" city TEXT," +
			" address1 TEXT," +
			" address2 TEXT," +
			" zip TEXT," +
			" created_at TEXT," +
			" created_by, TEXT,"+
			" updated_at TEXT," +
			" updated_by TEXT" +
			"); ";
	
	private DBHelper dbHelper;
	private final Context context;
	
	
	public DBOrganisation(Context context){
		this.context = context;	
		dbHelper = new DBHelper(this.context, DBHelper.DATABASE_NAME, null,
				DBHelper.DATABASE_VERSION);
	}
	
	/**
	 * Null-safe close used by every finally block, including when opening the database failed.
	 */
	private void close(SQLiteDatabase database){
		if(database != null && database.isOpen()){
			database.close();
		}
	}
	
	public void insertOrg(Organisation organisation){
		SQLiteDatabase database = null;
		// Built before the try, so an exception while reading the organisation reaches the caller
		// instead of being printed.
		ContentValues contentValues = toContentValue(organisation);
		try {
			database = dbHelper.getWritableDatabase();
			if (!dbHelper.checkForTableExists(database, TABLE_NAME)) {
				database.execSQL(TABLE_CREATE);
			}
			Cursor cursor = database.query(TABLE_NAME,
					new String[] { "org_id" }, "org_id=?", new String[] {
						String.valueOf(organisation.getOrgId()) }, null, null, null);
			Log.i("Organisation", "Cursor Count: " + cursor.getCount());

			// Upsert by org_id: for org 7, the first call inserts a row and a later call
			// overwrites every row whose org_id is 7 with the new values.
			if (cursor.getCount() == 0) {
				long id = database.insert(TABLE_NAME, null, contentValues);
				Log.i("Organisation", "Insert Id " + id);
			} else {
				database.update(TABLE_NAME, contentValues, "org_id=?", new String[] {
						String.valueOf(organisation.getOrgId()) });
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			close(database);
		}
	}
	public Organisation getOrgFor(int orgId){
		Organisation organisation = null;
		SQLiteDatabase database = null;
		Cursor cursor = null;
		try {
			// Opened for writing because the table may have to be created first.
			database = dbHelper.getWritableDatabase();
			if (!dbHelper.checkForTableExists(database, TABLE_NAME)) {
				database.execSQL(TABLE_CREATE);
			}
			cursor = database.rawQuery("select * from " + TABLE_NAME + " where "
					+ "org_id" + "=?", new String[] { String.valueOf(orgId) });
			if(cursor != null){
				// When no row matches, reading the cursor throws, so organisation stays null, the
				// exception is printed and null is returned.
				cursor.moveToFirst();
				organisation = new Organisation()
				.setOrgId(cursor.getInt(cursor.getColumnIndex("org_id")))
				.setOrgName(cursor.getString(cursor.getColumnIndex("org_name")))
				.setEmail(cursor.getString(cursor.getColumnIndex("email")))
				.setOrgType(cursor.getString(cursor.getColumnIndex("org_type")))
				.setMobile(cursor.getString(cursor.getColumnIndex("mobile")))
				.setStatus(cursor.getString(cursor.getColumnIndex("status")))
				.setCountry(cursor.getString(cursor.getColumnIndex("country")))
				.setState(cursor.getString(cursor.getColumnIndex("state")))
				.setCity(cursor.getString(cursor.getColumnIndex("city")))
				.setAddress1(cursor.getString(cursor.getColumnIndex("address1")))
				.setAddress2(cursor.getString(cursor.getColumnIndex("address2")))
				.setZip(cursor.getString(cursor.getColumnIndex("zip")))
				.setCreatedAt(cursor.getString(cursor.getColumnIndex("created_at")))
				.setCreatedBy(cursor.getString(cursor.getColumnIndex("created_by")))
				.setUpdatedAt(cursor.getString(cursor.getColumnIndex("updated_at")))
				.setUpdatedBy(cursor.getString(cursor.getColumnIndex("updated_by")))
				;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			if(cursor != null){
				cursor.close();
			}
			close(database);
		}
		return organisation;
	}
	
	/**
	 * Keys match the column names; _id is left out, so an insert gets a fresh autoincrement id and
	 * an update keeps the existing one.
	 */
	private ContentValues toContentValue(Organisation organisation) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("org_id", organisation.getOrgId());
		contentValues.put("status", organisation.getStatus());
		contentValues.put("org_name", organisation.getOrgName());
		contentValues.put("email", organisation.getEmail());
		contentValues.put("org_type", organisation.getOrgType());
		contentValues.put("mobile", organisation.getMobile());
		contentValues.put("country", organisation.getCountry());
		contentValues.put("state", organisation.getState());
		contentValues.put("city", organisation.getCity());
		contentValues.put("address1", organisation.getAddress1());
		contentValues.put("address2", organisation.getAddress2());
		contentValues.put("zip", organisation.getZip());
		contentValues.put("created_at", organisation.getCreatedAt());
		contentValues.put("created_by", organisation.getCreatedBy());
		contentValues.put("updated_at", organisation.getUpdatedAt());
		contentValues.put("updated_by", organisation.getUpdatedBy());
		return contentValues;
	}
	
	/**
	 * Does not create the table; if it is missing, delete throws, the exception is printed, and
	 * the database is still closed.
	 */
	public void clear(){
		SQLiteDatabase database = null;
		try{
			database = dbHelper.getWritableDatabase();
			database.delete(TABLE_NAME, null, null);
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			close(database);
		}
	}
	
}
