/*
 * Checks a mobile number and one-time code against the server on a background thread. If the
 * reply's status is not an error, it stores the returned session key, user, organisation, activity
 * counts and plans in the local database and preferences. The status then goes to an optional
 * ResultHandler on the main thread. Every parse and database write happens in doInBackground,
 * before onPostExecute closes the progress dialog and calls the handler. The handler therefore
 * sees the stored data already in place.
 */
package com.quadatia.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.quadatia.Utils.ParseUtils;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultHandler;
import com.quadatia.Utils.StatusCode;
import com.quadatia.cloud.AppConstants;
import com.quadatia.database.DBCount;
import com.quadatia.database.DBOrganisation;
import com.quadatia.database.DBUser;
import com.quadatia.database.DBUserPlan;
import com.quadatia.model.Organisation;
import com.quadatia.model.User;
import com.quadatia.model.UserPlan;

import org.json.JSONArray;
import org.json.JSONObject;

public class VerifyTask extends AsyncTask<Void, Integer, Integer> {

    private static final String TAG = "VerifyTask";
    private Context context;
    private ProgressDialog mProgressDialog;
    private String mobile;
    private String secureCode;
    private ResultHandler resultHandler;

    VerifyTask(final Context context, final String mobile, final String secureCode) {
        this.context = context;
        this.mobile = mobile;
        this.secureCode = secureCode;
    }

    /**
     * Returns this so the handler can be chained onto the constructor before execute is called.
     */
    VerifyTask withCompleteHandler(final ResultHandler completeHandler) {
        this.resultHandler = completeHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // This stays 0 when the reply is not HTTP 200, lacks "status", or any step throws. An
        // exception inside parseResponseJson is caught here, and 0 is returned in place of the
        // status already read.
        int status = 0;
        try {
            final HttpResponse response = AppConstants.getApiServiceHandle().verifyMobile()
                    .setMobile(mobile)
                    .setOtp(secureCode)
                    .executeUnparsed();
            if (response.getStatusCode() == 200) {
                final String responseString = response.parseAsString();
                JSONObject jsonObject = new JSONObject(responseString);
                // The response carries the session key, so it is not logged
                Log.i(TAG, "Verify response received");
                // Check status
                if (jsonObject.has("status"))
                    status = jsonObject.getInt("status");
                // Parse response data and Save to database
                if (!StatusCode.hasError(status)) {
                    // This runs on the background thread, so its database and preference writes
                    // stay off the main thread. If it throws partway through, this method does
                    // nothing to undo the writes already made.
                    parseResponseJson(jsonObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 0;
        }
        return status;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        dismissDialog();
        if (resultHandler != null)
            resultHandler.onCompletion(integer);
    }

    private void dismissDialog() {
        if (mProgressDialog == null)
            return;
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * Parse response json
     */
    private void parseResponseJson(final JSONObject jsonObject) throws Exception {
        // Parse session key
        String sessionKey = jsonObject.has("session_key") ? jsonObject.getString("session_key") : "";
        // A missing or empty session key throws before anything is stored. A reply with a success
        // status but no key leaves local data as it was and reports 0.
        if (TextUtils.isEmpty(sessionKey)) {
            throw new Exception("Invalid Session");
        }
        // Parse User Data
        JSONObject userDataObject = jsonObject.has("user") ? jsonObject.getJSONObject("user") : null;
        // The user block runs only when the reply has a "user" object. The table is cleared first,
        // so it holds only this user afterwards. The mobile saved with the session key comes from
        // the parsed user, not from the number the task was given.
        if (userDataObject != null) {
            User user = new User(userDataObject);
            DBUser dbUser = new DBUser(context);
            // remove all previous user
            dbUser.clear();
            // insert user
            dbUser.insertUser(user);
            // Save user id
            Preference.saveUserId(context, user.getUserId(), user.getStatus());
            // Save Mobile and Session Key
            Preference.saveToPreferences(context, user.getMobile(), sessionKey);
        }
        // Parse Organisation Data
        JSONObject orgDataObject = jsonObject.has("org") ? jsonObject.getJSONObject("org") : null;
        // Unlike the user table, nothing is cleared here before the insert. When the reply has no
        // "org", no organisation data is written.
        DBOrganisation dbOrganisation = new DBOrganisation(context);
        if (orgDataObject != null) {
            Organisation organisation = new Organisation(orgDataObject);
            // Insert organisation
            dbOrganisation.insertOrg(organisation);
            // Save org id
            Preference.saveOrgId(context, organisation.getOrgId(), organisation.getStatus());
            // Save Organisation Mobile and Session Key
            Preference.saveToOrgPreferences(context, organisation.getMobile(), sessionKey);
        }
        // Parse Phoneme Data
        JSONArray phonemeArray = jsonObject.has("user_activity_stats") ? jsonObject.getJSONArray("user_activity_stats") : null;
        DBCount dbCount = new DBCount(context);
        if (phonemeArray != null) {
            // Each stats entry is read as strings through ParseUtils.parInteger. A missing count
            // becomes 0 and a missing phoneme becomes "". For example,
            // {"phoneme":"a","learn_sessions":"3"} leads to insertOrUpdate("a", 3, 0).
            for (int i = 0; i < phonemeArray.length(); i++) {
                JSONObject countObject = phonemeArray.getJSONObject(i);
                int learn = countObject.has("learn_sessions") ? ParseUtils.parInteger(countObject.getString("learn_sessions")) : 0;
                int play = countObject.has("play_sessions") ? ParseUtils.parInteger(countObject.getString("play_sessions")) : 0;
                dbCount.insertOrUpdate(
                        countObject.has("phoneme") ? countObject.getString("phoneme") : "",
                        learn,
                        play);
            }
        }
        // Parse User Plan
        JSONArray planArray = jsonObject.has("user_plans") ? jsonObject.getJSONArray("user_plans") : null;
        if (planArray != null) {
            DBUserPlan dbUserPlan = new DBUserPlan(context);
            for (int i = 0; i < planArray.length(); i++) {
                JSONObject planObject = planArray.getJSONObject(i);
                UserPlan plan = new UserPlan(planObject);
                // Check the plan already exist or not
                if (!dbUserPlan.isExistSku(plan.getUserId(), plan.getPlanSku()))
                    dbUserPlan.insertUser(plan);
            }
        }

    }
}
