/*
 * Reports whether a cursor has no rows, and moves it to its first row as a side effect.
 */
package com.quadatia.database;

import android.database.Cursor;

public class CursorUtils {

	public static boolean isEmpty(Cursor cursor) {
		return !cursor.moveToFirst() || cursor.getCount() == 0;
	}
}
