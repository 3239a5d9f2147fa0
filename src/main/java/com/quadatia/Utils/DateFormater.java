/*
 * Converts dates between epoch-millisecond strings, the dd-MM-yyyy form, the dd MMM yyyy display
 * form and a yyyy-MM-dd HH:mm:ss.SSS timestamp. Every method taking a String returns an empty
 * string for empty text or the literal "null", in any letter case.
 */
package com.quadatia.Utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormater {

    public static String formatDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        if ("null".equalsIgnoreCase(date)) {
            return "";
        }
        // Any other non-numeric text throws NumberFormatException here.
        long msTime = Long.parseLong(date);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(msTime);
        return formatDate(c.getTime());
    }

    public static String formatDate(long date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        return formatDate(c.getTime());
    }


    public static String formatDate(Date date) {
        // A new SimpleDateFormat is made per call, since instances are not safe to share across
        // threads; month names follow the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        return sdf.format(date);
    }

    public static String formatDateForLocal(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }

        if ("null".equalsIgnoreCase(date)) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date dateFromAPI = sdf.parse(date.trim());
            return formatDate(dateFromAPI);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure the input is returned unchanged.
        return date;
    }

    public static String formatDateForServer(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        if ("null".equalsIgnoreCase(date)) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        Date dateFromAPI = null;
        try {
            dateFromAPI = sdf.parse(date.trim());
            sdf = new SimpleDateFormat("dd-MM-yyyy");
            return sdf.format(dateFromAPI);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }



    /**
     * Milliseconds in the given number of days, computed in long arithmetic: 7 gives 604800000.
     */
    public static Long backTimeStamp(int days) {
        return 86400000L * days;
    }


    public static String purchasedDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }

        if ("null".equalsIgnoreCase(date)) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        try {
            Date dateFromAPI = sdf.parse(date);
            sdf = new SimpleDateFormat("dd MMM yyyy");
            return sdf.format(dateFromAPI);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unlike the two converters above, a parse failure here yields an empty string rather than
        // the input.
        return "";
    }

    /**
     * Uses Calendar.DAY_OF_WEEK numbering, where 2 is Monday; 1 and any value outside 2 to 7
     * return SUN.
     */
    public static String dayOfWeek(int day) {
        switch (day) {
            case 2:
                return "MON";
            case 3:
                return "TUE";
            case 4:
                return "WED";
            case 5:
                return "THU";
            case 6:
                return "FRI";
            case 7:
                return "SAT";
            default:
                return "SUN";
        }
    }
}
