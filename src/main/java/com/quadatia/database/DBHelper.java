/*
 * Creates, seeds and opens the app's SQLite database through Android's SQLiteOpenHelper. onCreate
 * builds every table and then fills phonemewavfiles from a bundled XML resource. While that
 * seeding runs, the isCreating and currentDB fields make getWritableDatabase hand back the
 * database being created rather than going through the base helper. The remaining helpers check
 * whether a table or column exists, dump a table to standard output, and empty the user-data
 * tables.
 */
package com.quadatia.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import org.xmlpull.v1.XmlPullParser;

import com.quadatia.Utils.Constants;
import com.quadatia.seesoundlive.R;

public class DBHelper extends SQLiteOpenHelper {

	/**
	 * Shared with DBOrganisation and clearAll so that every helper instance opens the same file at
	 * the same version.
	 */
	static final String DATABASE_NAME = "seesoundlive.db";
	static final int DATABASE_VERSION = 1;
	/**
	 * isCreating and currentDB are set just before the XML seeding in onCreate and reset at its
	 * end; getWritableDatabase reads them.
	 */
	boolean isCreating;
 	private final Context fContext;
 	SQLiteDatabase currentDB;
	
	public DBHelper(Context context, String name, CursorFactory factory, int version) {
		super(context, name, factory,version);
		this.fContext = context;
	}

 	@Override
	public void onCreate(SQLiteDatabase	db) {

 		// Each table keys rows by its own autoincrement _id, while server-side ids such as user_id
 		// and org_id are ordinary INT columns with no uniqueness constraint.
 		db.execSQL("create table phonemescores (" +
 				" _id INTEGER PRIMARY KEY AUTOINCREMENT, " + 
 				"phoneme TEXT, score TEXT, filename TEXT, language TEXT," +
 				" user_id INT," +
 				" created_date TEXT," +
 				" server_sync TEXT," +
 				" file_sync TEXT," +
 				" source TEXT" +				
 				"); "); 
 		
 		db.execSQL("create table user ( _id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INT," +
				" first_name TEXT," +
				" last_name TEXT," +
				" email TEXT," +
			    " user_type TEXT," +
			    " blob_key TEXT," +
				" org_id INT," +
				" level_of_education TEXT," +
				" gender TEXT,"+
				" mobile TEXT," + 
				" status TEXT," +
				" country TEXT," +
				" state TEXT," +
				" city TEXT," +
				" address1 TEXT," +
				" address2 TEXT," +
				" zip TEXT," +
				" language TEXT,"+
				" dob TEXT," + 
				" created_at TEXT," +
				" created_by, TEXT,"+
				" updated_at TEXT," +
				" updated_by TEXT," +
				" FOREIGN KEY (org_id) REFERENCES orgnisation(org_id)" +
				"); ");
		
		db.execSQL("create table organisation ( _id INTEGER PRIMARY KEY AUTOINCREMENT, org_id INT," +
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
				"); ");
		
		// dbcount and dbSessionCount have the same layout, and both counters start at 0 through
		// DEFAULT when an insert omits them.
		db.execSQL("create table dbcount (_id INTEGER PRIMARY KEY AUTOINCREMENT, phoneme TEXT, updated_at TEXT, learn_count INT DEFAULT 0, play_count INT DEFAULT 0 ); "); 						
		db.execSQL("create table dbSessionCount (_id INTEGER PRIMARY KEY AUTOINCREMENT, phoneme TEXT, updated_at TEXT, learn_count INT DEFAULT 0, play_count INT DEFAULT 0); "); 						
		db.execSQL("create table week_stats (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, day INT, count INT); "); 	
				db.execSQL("create table hearingLoss ( _id INTEGER PRIMARY KEY AUTOINCREMENT, hearingLoss_id INT, user_id INT," +
				" relation_name TEXT," +
				" relation_email TEXT," +
				" relation_mobile TEXT," + 
				" relation TEXT," +
				" severity TEXT," + 
				" age_of_onset TEXT," + 
				" hearing_aids TEXT,"+
				" hearing_aids_age TEXT," +
				" cochlear_implant TEXT," +
				" cochlear_implant_age TEXT," +
				" sign_language TEXT," +
				" FOREIGN KEY (user_id) REFERENCES user(user_id)" +
				"); ");
        db.execSQL("create table user_plans ( _id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INT," +
				" up_id INT," +
				" plan_name TEXT," +
				" plan_sku TEXT," +
				" comments TEXT," +
				" currency TEXT," + 
				" level_number INT," +
				" level_id INT," +
				" purchase_date TEXT," + 
				" status TEXT," +
				" amount_paid TEXT," +  
				" created_by TEXT,"+
				" created_at TEXT" +
				"); "); 	
		
		// Set only after the schema exists, so any getWritableDatabase call made during the
		// seeding below gets this same db object.
		isCreating = true;
		currentDB = db;
		
		// These two tables have no _id column, so their rows are identified only by their
		// contents.
		db.execSQL("CREATE TABLE phonemewavfiles ( phoneme TEXT, filename TEXT, language TEXT, energy TEXT, visualdata TEXT, hindiphoneme TEXT)");
		db.execSQL("create table sslsettings ( comp_visual text, return_demo text, anim_view text, sync_server text, username text, anim_display text); ");
		
		
		// Fill phonemewavfiles from the bundled XML: one row per <record>, its <visual-data> children joined
		Resources resources = fContext.getResources();
		// A single ContentValues is reused for every record; each record puts all six keys, so
		// values from the previous record are overwritten rather than carried over.
		ContentValues    coreContentValues   =   new ContentValues();
		boolean record = false;
		XmlResourceParser  xpp  =   resources.getXml(R.xml.audiofilesdata);
		try 
		{
			int eventType   =   xpp.getEventType();
			// Accumulators for the record currently open; they are cleared after each insert.
			String visualData   =   "", phoneme = "", fileName="", langCode = "", hindiPhoneme = "", energy = "";
			while  (eventType   !=  XmlPullParser.END_DOCUMENT)
			{
				// visual-data children count only while a record is open; nextText moves the
				// parser to the matching end tag, so the record checks below see the name
				// visual-data and skip.
				if	(record  &&  eventType  == XmlPullParser.START_TAG  &&  xpp.getName().equalsIgnoreCase("visual-data"))	
				{
					// The separator goes only between pieces: children with texts a, b and c give
					// a + separator + b + separator + c, with none in front of a.
					if	(visualData  !=  null  &&  !visualData.equalsIgnoreCase(""))
						visualData  =   visualData  + Constants.seperator + xpp.nextText();
					else
						visualData  =   visualData  + xpp.nextText();

				}
				if	(eventType  ==  XmlPullParser.START_TAG  &&  	xpp.getName().equalsIgnoreCase("record")) 
				{
					// getAttributeValue yields null for an absent attribute; only energy is turned
					// into an empty string before the insert.
					phoneme =   xpp.getAttributeValue(null, "phoneme");
					fileName    =   xpp.getAttributeValue(null, "filename");
					langCode    =   xpp.getAttributeValue(null, "language");
					energy    =   xpp.getAttributeValue(null, "energy");
					hindiPhoneme = xpp.getAttributeValue(null, "hphoneme");
					record  =   true;
				}
				else if(eventType  ==  XmlPullParser.END_TAG   &&   xpp.getName().equalsIgnoreCase("record"))
				{
					if	(record  &&  eventType  ==  XmlPullParser.END_TAG   &&  xpp.getName().equalsIgnoreCase("record"))
					{
						coreContentValues.put("phoneme", phoneme);
						coreContentValues.put("filename", fileName);
						coreContentValues.put("language", langCode);
						if(energy == null)
							energy = "";
						coreContentValues.put("energy", energy);
						coreContentValues.put("visualdata", visualData);
						coreContentValues.put("hindiphoneme", hindiPhoneme); 
						db.insert("phonemewavfiles", null, coreContentValues);
						// Cleared so that the next record starts with an empty visual-data string
						// and no leftover attributes.
						visualData  =   phoneme = fileName = langCode = energy = hindiPhoneme = "";
						record = false;
					}
				}
				eventType = xpp.next();
			}
		} 
		catch (Exception e) 
		{
			// A parse failure stops the seeding at that point; rows already inserted stay, and
			// onCreate still finishes and resets the creation flags.
			e.printStackTrace();
		}finally{
			xpp.close();
		}
 		
 		// From here on, getWritableDatabase falls back to the base helper.
 		isCreating = false;
 		currentDB = null;
	}
	
	// While onCreate runs, hand out the database being created instead of reopening it
	@Override
	public SQLiteDatabase getWritableDatabase() {
		if(isCreating && currentDB != null)
			return currentDB;
		else
			return super.getWritableDatabase();
		
	}
  	
	/**
	 * Empty, so raising DATABASE_VERSION would open an existing file with its tables unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		 
		 	}
		 
	boolean checkForTableExists(SQLiteDatabase db, String tableName)
	{
		// Looks the name up in sqlite_master with the name bound as an argument; a null tableName
		// becomes the text null and matches nothing unless such a table exists.
		Cursor cur = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?",
				new String[] { String.valueOf(tableName) });
		boolean exists = cur.getCount() > 0;
		cur.close();
		return exists;
		
	}
	
	/**
	 * Prints each row on its own line with columns joined by " : "; tableName is concatenated into
	 * the SQL, so it must be a real table name.
	 */
	void printTable(String tableName)
	{
		String selectQuery = "SELECT  * FROM " + tableName;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		int colCount = cursor.getColumnCount();
		if (cursor.moveToFirst()) 
		{
			do
			{
				System.out.println("");
				for(int column = 0; column < colCount; column++)
				{
					String strValue = cursor.getString(column);
					System.out.print(strValue + " : ");
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
	}
	public boolean existsColumnInTable(SQLiteDatabase inDatabase, String inTable, String columnToCheck) {
		Cursor mCursor = null;
		try 
		{
			// LIMIT 0 returns no rows, but the cursor still carries the column names; any error,
			// such as a missing table, makes the result false.
			mCursor = inDatabase.rawQuery("SELECT * FROM " + inTable + " LIMIT 0", null);
			int columnIndex = mCursor.getColumnIndex(columnToCheck);
			if(columnIndex != -1)
				return true;
			return false; 
		} 
		catch (Exception e) {
			return false;
		}
		finally{
			if(mCursor != null)
				mCursor.close();
		}
	}	
	
	/**
	 * Opens its own helper and deletes all rows from nine tables, leaving the seeded
	 * phonemewavfiles table intact; if any delete throws, the remaining deletes and the close are
	 * skipped.
	 */
	public static void clearAll(Context context){
		try {
			SQLiteDatabase database = new DBHelper(context , DATABASE_NAME, null,
					DATABASE_VERSION).getWritableDatabase();
			database.delete("dbcount", null, null);
			database.delete("hearingLoss", null, null);
			database.delete("organisation", null, null);
			database.delete("phonemescores", null, null);
			database.delete("dbSessionCount", null, null);
			database.delete("sslsettings", null, null);
			database.delete("user", null, null);
			database.delete("week_stats", null, null);
			database.delete("user_plans", null, null);
			database.close();
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
