/*
 * Sends the referral name, mobile and email to the server in the background behind a progress
 * dialog. When done, it hands the reply's status code to an optional handler on the main thread.
 */
package com.quadatia.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultHandler;
import com.quadatia.cloud.AppConstants;

import org.json.JSONObject;

public class ReferralTask extends AsyncTask<Void, Integer, Integer> {
    final String TAG = "ReferralTask";
    private final Context context;
    private final String name, mobile, email;
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;

    /**
     * Reads the keys that ReferralActivity puts in its Bundle; a missing key gives null.
     */
    ReferralTask(Context context, Bundle bundle) {
        this.context = context;
        name = bundle.getString("referral_name");
        mobile = bundle.getString("referral_mobile");
        email = bundle.getString("referral_email");
    }

    ReferralTask withHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Stays 0 when the HTTP status is not 200, the reply has no status, or an exception is
        // caught.
        int statusCode = 0;
        try {
            // The stored mobile and session token identify the sender, and setReferralMobile
            // carries the referred person's number.
            HttpResponse response = AppConstants.getApiServiceHandle()
                    .sslReferral()
                    .setMobile(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setName(name)
                    .setReferralMobile(mobile)
                    .setEmail(email)
                    .executeUnparsed();
            if (response.getStatusCode() == 200) {
                String result = response.parseAsString();
                JSONObject jsonObject = new JSONObject(result);
                Log.i(TAG, result);
                statusCode = jsonObject.has("status") ? jsonObject.getInt("status") : 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusCode;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        dismissDialog();
        if (resultHandler != null) {
            // Called on the main thread after the dialog is closed.
            resultHandler.onCompletion(integer);
        }
    }

    private void dismissDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
