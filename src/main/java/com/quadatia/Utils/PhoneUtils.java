package com.quadatia.Utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Splits stored E.164 numbers (e.g. "+919876543210") into dial code and national number.
 */
public class PhoneUtils {

    private static Phonenumber.PhoneNumber parse(String e164) {
        if (TextUtils.isEmpty(e164))
            return null;
        try {
            return PhoneNumberUtil.getInstance().parse(e164, null);
        } catch (NumberParseException e) {
            return null;
        }
    }

    /**
     * The national number, e.g. "9876543210" for "+919876543210". A number that cannot be parsed
     * comes back unchanged ("" for null).
     */
    public static String parseMobileNumber(String e164) {
        Phonenumber.PhoneNumber number = parse(e164);
        if (number == null)
            return e164 == null ? "" : e164;
        return PhoneNumberUtil.getInstance().getNationalSignificantNumber(number);
    }

    /**
     * The dial code digits without "+", e.g. "91" for "+919876543210"; "" when unparsable.
     */
    public static String parseCountryCode(String e164) {
        Phonenumber.PhoneNumber number = parse(e164);
        return number == null ? "" : String.valueOf(number.getCountryCode());
    }

    /**
     * What the dial-code field shows: the code digits without "+" (same as parseCountryCode).
     */
    public static String parseISOCode(String e164) {
        return parseCountryCode(e164);
    }

    /**
     * True when the stored user mobile has the dial code +91.
     */
    public static boolean isNumberFromIndia(Context context) {
        return "91".equals(parseCountryCode(Preference.userMobile(context)));
    }
}
