package com.quadatia.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * All app settings live in one SharedPreferences file. Every method takes a Context first and
 * may be called from any thread.
 */
public class Preference {

    private static final String PREF_NAME = "seesoundlive_preferences";

    /**
     * The value of the user's "status" field once the mobile number has been verified. Compared
     * ignoring case.
     */
    public static final String STATUS_ACTIVE = "active";

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_STATUS = "user_status";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_SESSION_KEY = "session_key";
    private static final String KEY_ORG_ID = "org_id";
    private static final String KEY_ORG_STATUS = "org_status";
    private static final String KEY_ORG_MOBILE = "org_mobile";
    private static final String KEY_ORG_SESSION_KEY = "org_session_key";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_FIRST_TIME = "first_time";
    private static final String KEY_NEED_TO_CLEAR = "need_to_clear";
    private static final String KEY_SYNC_ACCOUNT = "sync_account";
    private static final String KEY_LAST_SYNC_DATE = "last_sync_date";
    private static final String KEY_WEEK_REFRESH_DATE = "week_refresh_date";
    private static final String KEY_REG_ID = "reg_id";

    public static final String DEFAULT_LANGUAGE = "English";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    // ---------------------------------------------------------------- user

    /**
     * Stores the user id together with the user's status, which isActive reads.
     */
    public static void saveUserId(Context context, int userId, String status) {
        prefs(context).edit().putInt(KEY_USER_ID, userId).putString(KEY_USER_STATUS, status).apply();
    }

    /**
     * 0 when no user is stored.
     */
    public static int userId(Context context) {
        return prefs(context).getInt(KEY_USER_ID, 0);
    }

    /**
     * True when the stored user status is STATUS_ACTIVE (a verified mobile number).
     */
    public static boolean isActive(Context context) {
        return STATUS_ACTIVE.equalsIgnoreCase(prefs(context).getString(KEY_USER_STATUS, ""));
    }

    /**
     * Stores the user's mobile (E.164, e.g. "+919876543210") and session key. Sign-up stores an
     * empty key, so the credentials stay invalid until the number is verified.
     */
    public static void saveToPreferences(Context context, String mobile, String sessionKey) {
        prefs(context).edit().putString(KEY_MOBILE, mobile).putString(KEY_SESSION_KEY, sessionKey).apply();
    }

    /**
     * "" when unset.
     */
    public static String userMobile(Context context) {
        return prefs(context).getString(KEY_MOBILE, "");
    }

    /**
     * The session key; "" when unset.
     */
    public static String userToken(Context context) {
        return prefs(context).getString(KEY_SESSION_KEY, "");
    }

    /**
     * Both the mobile and the session key are non-empty.
     */
    public static boolean hasValidCredentials(Context context) {
        return !TextUtils.isEmpty(userMobile(context)) && !TextUtils.isEmpty(userToken(context));
    }

    // ---------------------------------------------------------------- organisation

    public static void saveOrgId(Context context, int orgId, String status) {
        prefs(context).edit().putInt(KEY_ORG_ID, orgId).putString(KEY_ORG_STATUS, status).apply();
    }

    /**
     * 0 when no organisation is stored.
     */
    public static int orgId(Context context) {
        return prefs(context).getInt(KEY_ORG_ID, 0);
    }

    /**
     * Kept under keys of its own, so the user's mobile and session key are not overwritten.
     */
    public static void saveToOrgPreferences(Context context, String mobile, String sessionKey) {
        prefs(context).edit().putString(KEY_ORG_MOBILE, mobile).putString(KEY_ORG_SESSION_KEY, sessionKey).apply();
    }

    // ---------------------------------------------------------------- language

    /**
     * A null language removes the value, so getLanguage falls back to "English".
     */
    public static void saveLanguage(Context context, String language) {
        prefs(context).edit().putString(KEY_LANGUAGE, language).apply();
    }

    public static String getLanguage(Context context) {
        String language = prefs(context).getString(KEY_LANGUAGE, DEFAULT_LANGUAGE);
        return TextUtils.isEmpty(language) ? DEFAULT_LANGUAGE : language;
    }

    public static boolean isEnglishSelected(Context context) {
        return DEFAULT_LANGUAGE.equalsIgnoreCase(getLanguage(context));
    }

    // ---------------------------------------------------------------- flags

    public static void saveFirstTime(Context context, boolean firstTime) {
        prefs(context).edit().putBoolean(KEY_FIRST_TIME, firstTime).apply();
    }

    /**
     * True until the intro pager is skipped.
     */
    public static boolean isFirstTime(Context context) {
        return prefs(context).getBoolean(KEY_FIRST_TIME, true);
    }

    public static void saveNeedToClear(Context context, boolean needToClear) {
        prefs(context).edit().putBoolean(KEY_NEED_TO_CLEAR, needToClear).apply();
    }

    /**
     * True until the one-time reset of old credentials has been done.
     */
    public static boolean needToClear(Context context) {
        return prefs(context).getBoolean(KEY_NEED_TO_CLEAR, true);
    }

    public static void saveSyncAccount(Context context, boolean hasAccount) {
        prefs(context).edit().putBoolean(KEY_SYNC_ACCOUNT, hasAccount).apply();
    }

    /**
     * True once the sync account has been created.
     */
    public static boolean hasAccount(Context context) {
        return prefs(context).getBoolean(KEY_SYNC_ACCOUNT, false);
    }

    // ---------------------------------------------------------------- dates

    public static void saveLastSyncDate(Context context, String date) {
        prefs(context).edit().putString(KEY_LAST_SYNC_DATE, date).apply();
    }

    /**
     * The date-time of the last sync as saved ("yyyy-MM-dd HH:mm:ss"); "" when never synced.
     */
    public static String getLastSyncDate(Context context) {
        return prefs(context).getString(KEY_LAST_SYNC_DATE, "");
    }

    /**
     * Saves the day the weekly chart was last fetched from the server.
     */
    public static void weekRefreshDate(Context context, String date) {
        prefs(context).edit().putString(KEY_WEEK_REFRESH_DATE, date).apply();
    }

    /**
     * The day saved by weekRefreshDate(Context, String); "" when unset.
     */
    public static String weekRefreshDate(Context context) {
        return prefs(context).getString(KEY_WEEK_REFRESH_DATE, "");
    }

    // ---------------------------------------------------------------- misc

    /**
     * The push registration id; "" when unset.
     */
    public static String getRegistrationId(Context context) {
        return prefs(context).getString(KEY_REG_ID, "");
    }

    /**
     * Clears the account: credentials, ids, language, sync and chart dates. The install's own
     * flags (first run, need to clear) stay.
     */
    public static void resetPreferences(Context context) {
        boolean firstTime = isFirstTime(context), needToClear = needToClear(context);
        prefs(context).edit().clear().putBoolean(KEY_FIRST_TIME, firstTime).putBoolean(KEY_NEED_TO_CLEAR, needToClear).apply();
    }
}
