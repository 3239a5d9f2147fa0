/*
 * Sends parent and organisation details for the signed-in user to the backend on a worker thread
 * and stores the returned record locally. The request is authenticated with the user's mobile and
 * session key from preferences. On HTTP 200 with a non-error status, the "special_education"
 * object is inserted through DBSpecialEducation. A progress dialog covers the call and is
 * dismissed in onPostExecute before the handler receives the status, which is 0 on any failure.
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
import com.quadatia.database.DBSpecialEducation;
import com.quadatia.model.SpecialEducation;

import org.json.JSONObject;

public class SpecialEducationTask extends AsyncTask<Void, Integer, Integer> {

    final String TAG = "SpecialEducationTask";

    private Context context;

    private String parentName, orgName, mobile, email;

    private ProgressDialog mProgressDialog;

    private ResultHandler resultHandler;

    /**
     * The keys match those SpecialEducationActivity puts in the bundle; a missing key leaves the
     * field null.
     */
    SpecialEducationTask(Context context, Bundle data) {
        this.context = context;

        parentName = data.getString("parent_name");
        orgName = data.getString("org_name");
        mobile = data.getString("parent_mobile");
        email = data.getString("parent_email");
    }

    SpecialEducationTask withHandler(ResultHandler handler) {
        this.resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... params) {

        // As in SignUpTask, 0 is returned for a non-200 response, a body without "status", or any
        // exception.
        int statusCode = 0;

        try {

            // The stored user mobile and token identify the account. The mobile taken from the
            // bundle is sent as the parent's mobile.
            HttpResponse response = AppConstants.getApiServiceHandle().sslSpecialEducation().
                    setMobile(Preference.userMobile(context)).
                    setSessionKey(Preference.userToken(context)).
                    setParentName(parentName).setOrganisation(orgName).
                    setParentMobile(mobile).setParentEmail(email).executeUnparsed();

            if (response.getStatusCode() == HttpStatusCodes.STATUS_CODE_OK) {

                String responseData = response.parseAsString();

                JSONObject jsonObject = new JSONObject(responseData);

                Log.i(TAG, responseData);

                if (jsonObject.has("status"))
                    statusCode = jsonObject.getInt("status");

                // The record is saved only for a non-error status. If the save throws, the catch
                // below turns the result into 0 even though the server accepted it.
                if (!StatusCode.hasError(statusCode)) {
                    saveSpecialEducationData(jsonObject);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            statusCode = 0;
        }

        return statusCode;
    }

    @Override
    protected void onPostExecute(Integer statusCode) {
        super.onPostExecute(statusCode);

        dismissDialog();

        if (resultHandler != null)
            resultHandler.onCompletion(statusCode);
    }

    private void dismissDialog() {

        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    private void saveSpecialEducationData(JSONObject jsonObject) throws Exception {

        // Without a "special_education" key nothing is stored, yet the status is still returned as
        // a success. Unlike SignUpTask, existing local data is not cleared first.
        JSONObject jsonSplEdu = null;

        if (jsonObject.has("special_education"))
            jsonSplEdu = jsonObject.getJSONObject("special_education");

        if (jsonSplEdu != null) {

            SpecialEducation splEdu = new SpecialEducation(jsonSplEdu);

            DBSpecialEducation dbSpecialEducation = new DBSpecialEducation(context);
            dbSpecialEducation.insertSpecialEducation(splEdu);
        }
    }
}
