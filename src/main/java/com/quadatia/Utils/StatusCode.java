/*
 * Holds the integer status codes found in responses under the "status" key. It decides whether a
 * code is an error and maps codes to localized message strings.
 */
package com.quadatia.Utils;

import android.content.Context;

import com.quadatia.seesoundlive.R;

public class StatusCode {

	
	public static final String STATUS = "status";
	public static final int CODE_ZERO  =0;
	public static final int CODE_ONE   =1;
	public static final int CODE_TWO   =2;
	public static final int CODE_THREE =3;
	public static final int CODE_FOUR  =4;
	public static final int CODE_FIVE  =5;
	public static final int CODE_SIX  =6;
	public static final int CODE_ELEVEN  =11;
	public static final int CODE_THIRTEEN  =13;
	public static final int CODE_FOURTEEN  =14;
	public static final int CODE_TWENTY_ONE  =21;
	public static final int CODE_INVALID_COUPON  =23;
	public static final int CODE_INVALID_TRANSACTION  =24;
	
	
	/**
	 * Only code 1 counts as success; 0, negative values and any code not listed here all count as
	 * errors.
	 */
	public static boolean hasError(int status) {
		if (status != CODE_ONE) {
			return true;
		}
		else {
			return false;
		}
	}
	
	
	/**
	 * Looks up the message through the context's resources, so the context must not be null. Codes
	 * 0, 1 and 11 share the status_code_0 string, as does every code without a case, such as 6 or
	 * a negative value.
	 */
	public static String errorMessageFor(Context context, int code) {

		switch (code) {
		
		case CODE_ZERO:
			return context.getResources().getString(R.string.status_code_0);
		case CODE_ONE:
			return context.getResources().getString(R.string.status_code_0);
		case CODE_TWO:
			return context.getResources().getString(R.string.status_code_2);
		case CODE_THREE:
			return context.getResources().getString(R.string.status_code_3);
		case CODE_FOUR:
			return context.getResources().getString(R.string.status_code_4);
		case CODE_FIVE:
			return context.getResources().getString(R.string.status_code_5);
		case CODE_ELEVEN:
			return context.getResources().getString(R.string.status_code_0);
		case CODE_THIRTEEN:
			return context.getResources().getString(R.string.status_code_13);
		case CODE_FOURTEEN:
			return context.getResources().getString(R.string.status_code_14);
		case CODE_TWENTY_ONE:
			return context.getResources().getString(R.string.status_code_21);
		case CODE_INVALID_COUPON:
			return context.getResources().getString(R.string.status_code_23);
		case CODE_INVALID_TRANSACTION:
			return context.getResources().getString(R.string.status_code_24);
		default: 
			return context.getResources().getString(R.string.status_code_0);
		}
	}
}
