/*
 * Static helpers used across the app. They show error dialogs for response status codes, post
 * toasts to the main thread, check whether a date string falls in the current week or on today,
 * and give a short language code. They also convert between dp and px and pick a numbered or
 * lettered drawable for labels 0 to 10.
 */
package com.quadatia.Utils;

import static com.quadatia.Utils.StatusCode.*;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.quadatia.cloud.AppConstants;
import com.quadatia.seesoundlive.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Util {

	public static final String DEVICE_TYPE = "Android";
	/**
	 * Format string with one %s for the blob key. Its base comes from AppConstants.SERVER when
	 * that is set, else the fixed default, and is fixed once when the class loads.
	 */
	public static final String SERVE_PROFILE = (AppConstants.SERVER == null ? "https://profile-backend.example/" : AppConstants.SERVER) + "serveprofile?blob_key=%s";

	/**
	 * Follows the same code table as StatusCode.errorMessageFor but shows UI. Code 4 opens a
	 * reset-password dialog and code 5 a login dialog with its message; every other code,
	 * including 1, 6 and unknown ones, gets a single-button dialog.
	 */
	public static void handlerError(Activity activity, int code) {

		switch (code) {

		case CODE_ZERO:
			DialogUtils.singleBtnDialog(activity, activity.getResources().getString(R.string.status_code_0));
			break;
		case CODE_TWO:
			DialogUtils.singleBtnDialog(activity, activity.getResources().getString(R.string.status_code_2));
			break;
		case CODE_THREE:
			DialogUtils.singleBtnDialog(activity, activity.getResources().getString(R.string.status_code_3));
			break;		
		case CODE_FOUR:
			DialogUtils.resetPass(activity);
			break;
		case CODE_FIVE:
			DialogUtils.logInDialog(activity, activity.getResources().getString(R.string.status_code_5));
			break;
		case CODE_ELEVEN:
			DialogUtils.singleBtnDialog(activity, activity.getResources().getString(R.string.status_code_0));
			break;
		case CODE_THIRTEEN:
			DialogUtils.singleBtnDialog(activity, activity.getResources().getString(R.string.status_code_13));
			break;
		case CODE_FOURTEEN:
			DialogUtils.singleBtnDialog(activity, activity.getResources().getString(R.string.status_code_14));
			break;
		case CODE_TWENTY_ONE:
			DialogUtils.singleBtnDialog(activity, activity.getResources().getString(R.string.status_code_21));
			break;
		case CODE_INVALID_COUPON:
			DialogUtils.singleBtnDialog(activity, activity.getResources().getString(R.string.status_code_23));
			break;
		case CODE_INVALID_TRANSACTION:
			DialogUtils.singleBtnDialog(activity, activity.getResources().getString(R.string.status_code_24));
			break;
		default: 			
			DialogUtils.singleBtnDialog(activity, activity.getResources().getString(R.string.status_code_0));
			break;
		}
	}


	public static void onLibraryError(Context context, int errCode){
		// Posting to the context's main looper lets callers report from a background thread, since
		// toasts must be shown on a looper thread.
		new Handler(context.getMainLooper()).post(() -> {
			switch (errCode) {
				// Code 0 shows fixed text; codes not listed here show nothing at all.
				case 0:
					Toast.makeText(context, "Done Recording", Toast.LENGTH_SHORT).show();
					break;
				case -21:
					Toast.makeText(context, context.getResources().getString(R.string.errorAudioPlayOpenIPARLib), Toast.LENGTH_SHORT).show();
					break;
				case -11:
					Toast.makeText(context, context.getResources().getString(R.string.errorAudioRecordOpenIPARLib), Toast.LENGTH_SHORT).show();
					break;
				case -12:
					Toast.makeText(context, context.getResources().getString(R.string.errorAudioRecordLength), Toast.LENGTH_SHORT).show();
					break;
				case -13:
					Toast.makeText(context, context.getResources().getString(R.string.errorAudioRecord), Toast.LENGTH_SHORT).show();
					break;
				case -14:
					Toast.makeText(context, context.getResources().getString(R.string.errorAudioRecordFileSave), Toast.LENGTH_SHORT).show();
					break;
			}
		});
	}

	public static void showToast(Context context, String message) {
		new Handler(Looper.getMainLooper()).post(() -> {
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		});
	}

	/**
	 * Compares WEEK_OF_YEAR and YEAR of now with those of the parsed date, using the default
	 * locale's calendar. Empty input or text that fails to parse gives false.
	 */
	public static boolean isInCurrentWeek(String notificationDate) {
		if (TextUtils.isEmpty(notificationDate)) {
			return false;
		}
		boolean sameWeek = false;
		try {
			Calendar cal = Calendar.getInstance();
			int currentWeek = cal.get(Calendar.WEEK_OF_YEAR);
			int currentYear = cal.get(Calendar.YEAR);
			SimpleDateFormat sdf = new SimpleDateFormat(
					"yyyy-MM-dd hh:mm:ss");
			Date parsedDate = sdf.parse(notificationDate);

			cal = Calendar.getInstance();
			cal.setTime(parsedDate);

			int notificationWeek = cal.get(Calendar.WEEK_OF_YEAR);
			int notificationYear = cal.get(Calendar.YEAR);
			if (currentWeek == notificationWeek
					&& currentYear == notificationYear) {
				sameWeek = true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return sameWeek;
	}

	/**
	 * DateFormat.parse reads from the start and ignores trailing text, so a string in the
	 * yyyy-MM-dd hh:mm:ss form is accepted and its time part is dropped. Empty or unparsable input
	 * gives false.
	 */
	public static boolean isToday(String notificationDate) {
		if (TextUtils.isEmpty(notificationDate)) {
			return false;
		}
		try {
			Calendar cal = Calendar.getInstance();
			Date today = cal.getTime();

			// Only the day is read, so both dates stand at midnight and compare by calendar day.
			SimpleDateFormat sdf = new SimpleDateFormat(
					"yyyy-MM-dd");
			Date notificationDay = sdf.parse(notificationDate);
			today = sdf.parse(sdf.format(today));

			// Only equal days return true; earlier and later days both return false.
			if (today.compareTo(notificationDay) > 0) {
				System.out.println("Date1 is after Date2");
				return false;
			} else if (today.compareTo(notificationDay) < 0) {
				System.out.println("Date1 is before Date2");
				return false;
			} else if (today.compareTo(notificationDay) == 0) {
				System.out.println("Date1 is equal to Date2");
				return true;
			} else {
				return false;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Gives "en" only when the stored language equals "English" ignoring case; any other value,
	 * including null, gives "hin".
	 */
	public static String shortLanguage(Context context) {
		String lang = "en";
		if ("English".equalsIgnoreCase(Preference.getLanguage(context))) {
			lang = "en";
		}
		else {
			lang = "hin";
		}
		return lang;
	}

	/**
	 * Uses the system display density and truncates, so at density 2.75, 10 dp gives 27 px.
	 */
	public static int dpToPx(int dp) {
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * Also truncates, so a round trip can lose a step: 27 px at density 2.75 is 9.8 and becomes 9
	 * dp.
	 */
	public static int pxToDp(int px) {
		return (int) (px / Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * Labels 0 to 10 map to numbered drawables; any other label gets ic_one, the image for label
	 * 1.
	 */
	public static int imageForLabel(int label) {
		switch (label) {
		case 0:
			return R.drawable.ic_zero;
		case 1:
			return R.drawable.ic_one;
		case 2:
			return R.drawable.ic_two;
		case 3:
			return R.drawable.ic_three;
		case 4:
			return R.drawable.ic_four;
		case 5:
			return R.drawable.ic_five;
		case 6:
			return R.drawable.ic_six;
		case 7:
			return R.drawable.ic_seven;
		case 8:
			return R.drawable.ic_eight;
		case 9:
			return R.drawable.ic_nine;
		case 10:
			return R.drawable.ic_ten;

		default:
			return R.drawable.ic_one;
		}
	}

	/**
	 * Labels 0 to 10 map to ic_a through ic_k in order; any other label gets ic_a, the same image
	 * as label 0.
	 */
	public static int imageForLabelD(int label) {
		switch (label) {
		case 0:
			return R.drawable.ic_a;
		case 1:
			return R.drawable.ic_b;
		case 2:
			return R.drawable.ic_c;
		case 3:
			return R.drawable.ic_d;
		case 4:
			return R.drawable.ic_e;
		case 5:
			return R.drawable.ic_f;
		case 6:
			return R.drawable.ic_g;
		case 7:
			return R.drawable.ic_h;
		case 8:
			return R.drawable.ic_i;
		case 9:
			return R.drawable.ic_j;
		case 10:
			return R.drawable.ic_k;
		default:
			return R.drawable.ic_a;
		}
	}

}
