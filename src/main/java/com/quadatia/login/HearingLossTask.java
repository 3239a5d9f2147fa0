/*
 * Saves the hearing-loss profile to the server off the UI thread, with a progress dialog showing,
 * and reports an integer status. The constructor copies values from a Bundle by key. withHandler
 * sets the callback and returns the task for chaining. execute then runs onPreExecute to show the
 * dialog, doInBackground to call the API and store the reply locally, and onPostExecute to dismiss
 * the dialog and deliver the status.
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
import com.quadatia.database.DBHearingLoss;
import com.quadatia.model.HearingLoss;

import org.json.JSONObject;

public class HearingLossTask extends AsyncTask<Void, Integer, Integer> {
    final String TAG = HearingLossTask.class.getSimpleName();
    private ProgressDialog mProgressDialog;
    /**
     * The caller passes its activity, which hosts the progress dialog and is also handed to
     * Preference and DBHearingLoss.
     */
    private Context context;
    private String name;
    private String mobile;
    private ResultHandler resultHandler;
    private String email;
    private String relation;
    private String severity;
    private String ageOfOnset;
    private String sign_language;
    private String hearing_aids;
    private String hearing_aidsAge;
    private String cochlear_implant;
    private String cochlear_implantAge;

    HearingLossTask(Context context, Bundle bundle) {
        this.context = context;
        name = bundle.getString("name");
        mobile = bundle.getString("mobile");
        email = bundle.getString("email");
        relation = bundle.getString("relation");
        severity = bundle.getString("severity");
        ageOfOnset = bundle.getString("age_of_onset");
        sign_language = bundle.getString("sign_language");
        hearing_aids = bundle.getString("hearing_aids");
        hearing_aidsAge = bundle.getString("hearing_aids_age");
        cochlear_implant = bundle.getString("cochlear_implant");
        cochlear_implantAge = bundle.getString("cochlear_implant_age");
    }

    /**
     * Setting no handler is allowed. onPostExecute then drops the status.
     */
    HearingLossTask withHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return (this);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.mProgressDialog = ProgressDialog.show(context, "",
                "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Stays 0 for any non-200 reply, and also for a 200 reply whose JSON has no "status" key.
        int status = 0;
        try {
            // The request is made under the user's own mobile and session token from Preference
            // and carries the contact and hearing fields. executeUnparsed returns the raw response
            // for the manual JSON parsing below.
            HttpResponse response = AppConstants.getApiServiceHandle().saveUserProfile()
                    .setMobile(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setRelation(relation).setRelationName(name).setRelationMobile(mobile).setRelationEmail(email)
                    .setAgeOfOnset(ageOfOnset).setSeverity(severity).setHearingAids(hearing_aids).setHearingAidsAge(hearing_aidsAge)
                    .setCochlearImplant(cochlear_implant).setCochlearImplantAge(cochlear_implantAge).setSignLanguage(sign_language)
                    .executeUnparsed();
            if (response.getStatusCode() == HttpStatusCodes.STATUS_CODE_OK) {
                String mResponse = response.parseAsString();
                JSONObject jsonObject = new JSONObject(mResponse);
                Log.i(TAG, mResponse);

                if (jsonObject.has("status")) {
                    status = jsonObject.getInt("status");
                }

                // The reply is stored only when the status is not an error. If storing throws, the
                // catch below reports 0 even though the server accepted the save.
                if (!StatusCode.hasError(status)) {
                    saveHearingLossData(jsonObject);
                }
            }
        } catch (Exception e) {
            // Network, HTTP, JSON and storage failures all end here, and 0 is reported.
            e.printStackTrace();
            status = 0;
        }
        return status;
    }

    @Override
    protected void onPostExecute(Integer status) {
        super.onPostExecute(status);
        // The dialog is dismissed before the callback, so the callback can start another activity
        // without leaving the dialog on screen.
        dismissDialog();
        if (resultHandler != null)
            resultHandler.onCompletion(status);
    }

    private void dismissDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * Nothing is stored when the reply has no "user_profile" object. Otherwise a HearingLoss is
     * built from that object and inserted through DBHearingLoss.
     */
    private void saveHearingLossData(JSONObject jsonObject) throws Exception {
        JSONObject joHearingLoss = null;
        if (jsonObject.has("user_profile")) {
            joHearingLoss = jsonObject.getJSONObject("user_profile");
        }
        if (joHearingLoss != null) {
            HearingLoss hearingLoss = new HearingLoss(joHearingLoss);
            DBHearingLoss dbHearingLoss = new DBHearingLoss(context);
            dbHearingLoss.insertHearingLoss(hearingLoss);
        }
    }
}
