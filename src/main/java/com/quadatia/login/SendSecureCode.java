/*
 * Asks the server, in the background, to send a one-time code to a mobile number. It passes the
 * numeric status from the JSON reply to an optional ResultHandler when done. The status is 0 when
 * the reply is not HTTP 200, has no "status" field, or the request throws.
 */
package com.quadatia.login;

import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.quadatia.Utils.ResultHandler;
import com.quadatia.cloud.AppConstants;

import org.json.JSONObject;

public class SendSecureCode extends AsyncTask<Void, Integer, Integer> {

    private final String TAG = "SendSecureCode";
    private final String mobile;
    private ResultHandler resultHandler;

    public SendSecureCode(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Chained before execute(). Without a handler, the status is thrown away.
     */
    public SendSecureCode withCompleteHandler(ResultHandler resultHandler){
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected Integer doInBackground(Void... e) {
        int status = 0;

        try {
            HttpResponse httpResponse = AppConstants.getApiServiceHandle()
                    .requestOTP()
                    .setMobile(mobile)
                    .executeUnparsed();

            if (httpResponse.getStatusCode() == 200) {
                String response_str = httpResponse.parseAsString();
                JSONObject jsonObject = new JSONObject(response_str);
                Log.i(TAG, response_str);

                if (jsonObject.has("status"))
                    status = jsonObject.getInt("status");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return status;
    }

    @Override
    protected void onPostExecute(Integer response) {
        super.onPostExecute(response);
        // onPostExecute runs on the UI thread, so the handler can touch views directly.
        if(resultHandler != null)
            resultHandler.onCompletion(response);
    }
}
