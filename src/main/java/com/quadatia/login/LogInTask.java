/*
 * Sends the mobile and password to the login API on a background thread. When the server reports a
 * non-error status, it stores the returned session and account data locally. The status read from
 * the JSON body, or 0 when none was obtained, goes to the completion handler on the main thread.
 * Saving first checks for a session key, then clears the local database. It then refills it
 * section by section, skipping any section the response omits.
 */
package com.quadatia.login;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.quadatia.Utils.ParseUtils;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultHandler;
import com.quadatia.Utils.StatusCode;
import com.quadatia.cloud.AppConstants;
import com.quadatia.database.DBCount;
import com.quadatia.database.DBHearingLoss;
import com.quadatia.database.DBHelper;
import com.quadatia.database.DBOrganisation;
import com.quadatia.database.DBUser;
import com.quadatia.database.DBUserPlan;
import com.quadatia.model.HearingLoss;
import com.quadatia.model.Organisation;
import com.quadatia.model.User;
import com.quadatia.model.UserPlan;

import org.json.JSONArray;
import org.json.JSONObject;

public class LogInTask extends AsyncTask<Void, Integer, Integer> {
    final String TAG = "LogInTask";
    private final Context context;

    private ResultHandler resultHandler;
    private final String mobile;
    private final String password;

    /**
     * Reads the keys that LogInFragment puts into its bundle; a missing key leaves the field null.
     */
    public LogInTask(Context context, Bundle bundle) {
        this.context = context;
        this.mobile = bundle.getString("mobile");
        this.password = bundle.getString("password");
    }

    public LogInTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Stays 0 when the HTTP status is not 200, when the body has no status field, or when an
        // exception occurs before the status is read.
        int statusCode = 0;
        try {

            // The stored registration id and the fixed device type Android are sent along with the
            // credentials.
            HttpResponse httpResponse = AppConstants.getApiServiceHandle().login()
                    .setMobile(mobile).setPassword(password)
                    .setRegId(Preference.getRegistrationId(context))
                    .setDeviceType("Android")
                    .executeUnparsed();
            if (httpResponse.getStatusCode() == 200) {
                String response = httpResponse.parseAsString();
                JSONObject mainObject = new JSONObject(response);
                Log.i(TAG, "Login response received");
                if (mainObject.has("status")) {
                    statusCode = mainObject.getInt("status");
                }

                // Data is saved only for statuses that hasError does not flag, so a failed login
                // leaves stored data untouched.
                if (!StatusCode.hasError(statusCode)) {
                    saveLoginData(mainObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusCode;
    }

    /**
     * Runs on the main thread, so the handler can update views directly. With no handler set, the
     * status is dropped.
     */
    @Override
    protected void onPostExecute(Integer aInteger) {
        super.onPostExecute(aInteger);
        if (resultHandler != null) {
            resultHandler.onCompletion(aInteger);
        }
    }

    private void saveLoginData(JSONObject mainObject) throws Exception {
        String sessionKey = "";
        if (mainObject.has("session_key")) {
            sessionKey = mainObject.getString("session_key");
        }
        // An absent or empty session key stops the save before anything is cleared, so existing
        // local data survives.
        if (TextUtils.isEmpty(sessionKey)) {
            throw new Exception("Invalid Session");
        }
        // Local tables are wiped only after the key check passes, then refilled from this response
        // alone.
        DBHelper.clearAll(context);

        JSONObject userJSONObject = null;
        if (mainObject.has("user")) {
            userJSONObject = mainObject.getJSONObject("user");
        }
        if (userJSONObject != null) {
            DBUser dbUser = new DBUser(context);
            User user = new User(userJSONObject);
            dbUser.insertUser(user);
            // The same session key is stored with the user's mobile here and with the
            // organisation's mobile below.
            Preference.saveUserId(context, user.getUserId(), user.getStatus());
            Preference.saveToPreferences(context, user.getMobile(), sessionKey);
            Preference.saveLanguage(context, user.getLanguage());
        }

        JSONObject orgJSONObject = null;
        if (mainObject.has("org")) {
            orgJSONObject = mainObject.getJSONObject("org");
        }
        if (orgJSONObject != null) {
            DBOrganisation dbOrganisation = new DBOrganisation(context);
            Organisation organisation = new Organisation(orgJSONObject);
            dbOrganisation.insertOrg(organisation);
            Preference.saveOrgId(context, organisation.getOrgId(), organisation.getStatus());
            Preference.saveToOrgPreferences(context, organisation.getMobile(), sessionKey);
        }

        JSONArray activityJSONArray = null;
        if (mainObject.has("user_activity_stats")) {
            activityJSONArray = mainObject.getJSONArray("user_activity_stats");
        }
        if (activityJSONArray != null) {
            DBCount dbCount = new DBCount(context);
            for (int i = 0; i < activityJSONArray.length(); i++) {
                JSONObject jsonObject = activityJSONArray.getJSONObject(i);
                // Missing counts default to 0 and a missing phoneme becomes an empty string, so
                // each array entry still produces one insert or update.
                int learnSession = 0, playSession = 0;
                if (jsonObject.has("learn_sessions")) {
                    learnSession = ParseUtils.parInteger(jsonObject.getString("learn_sessions"));
                }
                if (jsonObject.has("play_sessions")) {
                    playSession = ParseUtils.parInteger(jsonObject.getString("play_sessions"));
                }
                dbCount.insertOrUpdate(jsonObject.has("phoneme") ? jsonObject.getString("phoneme") : "", learnSession, playSession);
            }
        }

        JSONArray planJSONArray = null;
        if (mainObject.has("user_plans")) {
            planJSONArray = mainObject.getJSONArray("user_plans");
        }
        if (planJSONArray != null) {
            DBUserPlan dbUserPlan = new DBUserPlan(context);
            for (int i = 0; i < planJSONArray.length(); i++) {
                JSONObject jsonObject = planJSONArray.getJSONObject(i);
                UserPlan userPlan = new UserPlan(jsonObject);
                // A plan is inserted only if its user id and SKU pair is not already stored.
                if (!dbUserPlan.isExistSku(userPlan.getUserId(), userPlan.getPlanSku())) {
                    dbUserPlan.insertUser(userPlan);
                }
            }
        }

        JSONObject userProfileJSONObject = null;
        if (mainObject.has("user_profile")) {
            userProfileJSONObject = mainObject.getJSONObject("user_profile");
        }
        if (userProfileJSONObject != null) {
            DBHearingLoss dbHearingLoss = new DBHearingLoss(context);
            HearingLoss hearingLoss = new HearingLoss(userProfileJSONObject);
            dbHearingLoss.insertHearingLoss(hearingLoss);
        }

    }
}
