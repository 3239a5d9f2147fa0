/*
 * Registers a new account with the backend on a worker thread and stores the returned user or
 * organisation locally. The constructor copies the form values from a Bundle, and withHandler
 * attaches the callback. onPreExecute shows a progress dialog. doInBackground splits the full
 * name, sends the signup request, and on HTTP 200 with a non-error status wipes local data and
 * saves either the organisation or the user. onPostExecute dismisses the dialog and passes the
 * status to the handler, which gets 0 on any exception.
 */
package com.quadatia.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpStatusCodes;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultHandler;
import com.quadatia.Utils.StatusCode;
import com.quadatia.cloud.AppConstants;
import com.quadatia.database.DBHelper;
import com.quadatia.database.DBOrganisation;
import com.quadatia.database.DBUser;
import com.quadatia.model.Organisation;
import com.quadatia.model.User;

import org.json.JSONObject;

public class SignUpTask extends AsyncTask<Void, Integer, Integer> {

    final String TAG = "SignUpTask";

    private Context context;

    private String orgName, mobile, password, email, fullName, country, userType, language;

    private ProgressDialog mProgressDialog;

    private ResultHandler resultHandler;

    /**
     * Bundle.getString gives null for a missing key, except "language", which falls back to "".
     */
    SignUpTask(Context context, Bundle data) {
        this.context = context;

        this.mobile = data.getString("mobile");
        this.password = data.getString("password");
        this.email = data.getString("email");
        this.fullName = data.getString("full_name");
        this.country = data.getString("country_name");
        this.userType = data.getString("user_type");
        this.language = data.getString("language", "");
    }

    /**
     * Returns this so it can be chained between the constructor and execute(). Without a handler
     * the result is computed but reported to no one.
     */
    SignUpTask withHandler(ResultHandler handler) {
        this.resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground starts. The dialog stays up until
        // onPostExecute dismisses it.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... params) {

        // 0 is what the caller receives for every failure path: a non-200 response, a body without
        // "status", or any exception.
        int statusCode = 0;

        try {

            String firstName = "", lastName = "";
            // Splits on single spaces. "Jane Ann Doe" gives firstName "Jane" and lastName "Ann Doe".
            // An empty name gives "" for both. A null fullName throws here, so the task returns 0.
            String[] strValues = fullName.split(" ");
            StringBuilder builder = new StringBuilder("");

            if (strValues.length > 0)
                firstName = strValues[0];

            if (strValues.length > 1) {
                for (int i = 1; i < strValues.length; i++) {
                    builder.append(strValues[i]).append(" ");
                }
            }

            // trim drops the space appended after the last word, along with any left by repeated
            // spaces. "Jane  Doe" splits to ["Jane", "", "Doe"], builds " Doe ", and gives
            // lastName "Doe".
            lastName = builder.toString().trim();

            Log.i(TAG, "First Name: " + firstName + " Last Name: " + lastName);

            // The registration id comes from preferences and the device type is fixed.
            // executeUnparsed keeps the raw response so its body can be read as a string below.
            HttpResponse response = AppConstants.getApiServiceHandle().signUp().setMobile(mobile)
                    .setPassword(password).setRegId(Preference.getRegistrationId(context))
                    .setDeviceType("Android").setEmail(email).setFirstName(firstName)
                    .setLastName(lastName).setCountry(country).setUserType(userType).setLanguage(language)
                    .executeUnparsed();

            // Only a 200 response is read; any other status that reaches here leaves statusCode at
            // 0.
            if (response.getStatusCode() == HttpStatusCodes.STATUS_CODE_OK) {

                String responseData = response.parseAsString();

                JSONObject jsonObject = new JSONObject(responseData);

                Log.i(TAG, responseData);

                // A body without "status" keeps 0, and that value is judged by StatusCode.hasError
                // like any other code.
                if (jsonObject.has("status"))
                    statusCode = jsonObject.getInt("status");

                if (!StatusCode.hasError(statusCode)) {
                    // "enterprise" in any letter case saves the organisation. Any other value,
                    // including null, saves a user, since equalsIgnoreCase(null) is false.
                    if ("enterprise".equalsIgnoreCase(userType)) {
                        saveLoginOrgData(jsonObject);
                    } else {
                        saveLoginUserData(jsonObject);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A failure while parsing or saving replaces a status already read. A server-side
            // success whose local save throws is therefore still reported as 0.
            statusCode = 0;
        }

        return statusCode;
    }

    @Override
    protected void onPostExecute(Integer statusCode) {
        super.onPostExecute(statusCode);

        // The dialog is dismissed before the handler runs, so a callback that opens another screen
        // does not leave it on top.
        dismissDialog();

        if (resultHandler != null)
            resultHandler.onCompletion(statusCode);
    }

    private void dismissDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    private void saveLoginUserData(JSONObject jsonObject) throws Exception {

        // Local data is cleared before the "user" object is looked for. A response without "user"
        // therefore still leaves the database empty.
        DBHelper.clearAll(context);
        JSONObject jsonUser = null;
        if (jsonObject.has("user"))
            jsonUser = jsonObject.getJSONObject("user");

        if (jsonUser != null) {
            User user = new User(jsonUser);
            DBUser dbUser = new DBUser(context);
            dbUser.insertUser(user);

            // Stores the user id with its status, the mobile with an empty second argument, and
            // the language. Together these are what later screens read from preferences.
            Preference.saveUserId(context, user.getUserId(), user.getStatus());
            Preference.saveToPreferences(context, user.getMobile(), "");
            Preference.saveLanguage(context, user.getLanguage());
        }
    }

    private void saveLoginOrgData(JSONObject jsonObject) throws Exception {

        // Mirrors saveLoginUserData for the "org" object and the organisation preferences; no
        // language is saved on this path.
        DBHelper.clearAll(context);
        JSONObject jsonOrg = null;

        if (jsonObject.has("org"))
            jsonOrg = jsonObject.getJSONObject("org");

        if (jsonOrg != null) {
            Organisation org = new Organisation(jsonOrg);
            DBOrganisation dbOrganisation = new DBOrganisation(context);
            dbOrganisation.insertOrg(org);

            Preference.saveOrgId(context, org.getOrgId(), org.getStatus());
            Preference.saveToOrgPreferences(context, org.getMobile(), "");
        }
    }
}
