/*
 * Asks the server to send a verification code to one mobile number, using a background thread
 * while a non-cancellable progress dialog covers the screen. The integer status from the reply
 * then goes to an optional ResultHandler on the main thread. The constructor and withHandler must
 * be called before execute. The dialog is created in onPreExecute and closed in onPostExecute,
 * before the handler runs.
 */
package com.quadatia.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.quadatia.Utils.ResultHandler;
import com.quadatia.cloud.AppConstants;

import org.json.JSONObject;

public class VerificationCodeTask extends AsyncTask<Void, Integer, Integer> {

    private final String TAG = "SendSecureCode";
    private final Context context;
    private final String mobile;
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;

    VerificationCodeTask(final Context context, final String mobile) {
        this.context = context;
        this.mobile = mobile;
    }

    /**
     * Returns this so the handler can be chained onto the constructor before execute is called.
     */
    VerificationCodeTask withHandler(final ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
        mProgressDialog.setCancelable(false);
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // This stays 0 when the reply is not HTTP 200, has no "status" field, or any step throws.
        // The handler therefore receives 0 for every kind of failure.
        int status = 0;
        try {
            final HttpResponse response = AppConstants.getApiServiceHandle().requestVerificationCode()
                    .setMobile(mobile)
                    .executeUnparsed();
            if (response.getStatusCode() == 200) {
                final String responseString = response.parseAsString();
                JSONObject jsonObject = new JSONObject(responseString);
                Log.i(TAG, responseString);
                // Check status
                if (jsonObject.has("status"))
                    status = jsonObject.getInt("status");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        dismissDialog();
        // The handler is optional. Without withHandler, the status is dropped once the dialog is
        // closed.
        if (resultHandler != null)
            resultHandler.onCompletion(integer);
    }

    private void dismissDialog() {
        if (mProgressDialog == null)
            return;
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }
}
