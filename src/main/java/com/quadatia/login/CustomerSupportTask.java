/*
 * Sends one support message to the backend on a background thread while a progress dialog is
 * shown. onPreExecute shows the dialog, then doInBackground posts the mobile number, session key
 * and message and reduces the reply to an integer. onPostExecute dismisses the dialog and passes
 * that integer to the handler, if one was set through withHandler before execute.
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

public class CustomerSupportTask extends AsyncTask<Void, Integer, Integer> {

    final String TAG = "CustomerSupportTask";
    private Context context;
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;
    private String message;
    private String title;

    CustomerSupportTask(Context context, Bundle arguments) {
        this.context = context;
        this.message = arguments.getString("message");
    }

    CustomerSupportTask withHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Stays 0 when the reply is not HTTP 200, has no status field, or any step throws, so the
        // handler cannot tell these cases from a server status of 0.
        int result = 0;
        try {
            HttpResponse httpResponse = AppConstants.getApiServiceHandle()
                    .sslSupport()
                    .setMobile(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setMessage(message)
                    .executeUnparsed();

            if (httpResponse.getStatusCode() == 200) {
                String data = httpResponse.parseAsString();
                JSONObject response = new JSONObject(data);
                Log.i(TAG, data);

                if (response.has("status")) {
                    // For example, a body of {"status": 1} yields 1.
                    result = response.getInt("status");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        dismissDialog();
        // A task run without withHandler still shows and dismisses its dialog but reports nothing.
        if (resultHandler != null) resultHandler.onCompletion(result);
    }

    private void dismissDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
