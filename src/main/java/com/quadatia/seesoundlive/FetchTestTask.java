/*
 * Fetches the user's test performance from the API in the background while a progress dialog
 * shows. The response status decides whether the "test_performance" entries are parsed into maps
 * and handed to the ResultHandler through onDataReceived; onCompletion then receives the status on
 * the UI thread. The handler is optional and must be set with withHandler before execute.
 */
package com.quadatia.seesoundlive;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpStatusCodes;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultHandler;
import com.quadatia.Utils.StatusCode;
import com.quadatia.cloud.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchTestTask extends AsyncTask<Void, Void, Integer> {

  final String TAG = "TestSubmissionTask";

  private final Context context;
  private ProgressDialog mProgressDialog;
  private ResultHandler resultHandler;

  public FetchTestTask(Context context) {
    this.context = context;
  }

  public FetchTestTask withHandler(ResultHandler resultHandler) {
    this.resultHandler = resultHandler;
    return this;
  }

  @Override protected void onPreExecute() {
    super.onPreExecute();
    mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
  }

  /**
   * Mobile number and session key come from Preference. status stays 0 when the reply is not HTTP
   * 200, has no "status" key, or anything throws, including the JSON parsing below.
   */
  @Override protected Integer doInBackground(Void... params) {

    int status = 0;

    try {
      HttpResponse response = AppConstants.getApiServiceHandle().testPerformance()
          .setMobile(Preference.userMobile(context))
          .setSessionKey(Preference.userToken(context))
          .executeUnparsed();

      if (response.getStatusCode() == HttpStatusCodes.STATUS_CODE_OK) {
        String result = response.parseAsString();
        JSONObject jsonObject = new JSONObject(result);
        Log.i(TAG, result);

        if (jsonObject.has("status")) {
          status = jsonObject.getInt("status");
        }

        if (!StatusCode.hasError(status)) {
          // Runs on the background thread, so onDataReceived fires there, before onCompletion.
          saveTestSubmissionData(result);
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
    }

    return status;
  }

  private void dismissDialog() {
    if (mProgressDialog != null && mProgressDialog.isShowing()) {
      mProgressDialog.dismiss();
    }
  }

  /**
   * Runs on the UI thread and closes the dialog before reporting the status.
   */
  @Override protected void onPostExecute(Integer status) {
    super.onPostExecute(status);
    dismissDialog();
    if (resultHandler != null) {
      resultHandler.onCompletion(status);
    }
  }

  /**
   * Parses the body again; a missing array yields an empty list. Each entry needs "id", "phoneme"
   * and "practice_date" keys, otherwise a JSONException ends the loop and nothing is delivered.
   * Two entries give two maps of three keys each.
   */
  public void saveTestSubmissionData(String jsonString) throws Exception {
    List<Map<String, String>> allTestSubmission = new ArrayList<>();
    JSONObject jsonObject = new JSONObject(jsonString);

    JSONArray jsonArray = null;
    if (jsonObject.has("test_performance")) {
      jsonArray = jsonObject.getJSONArray("test_performance");
    }

    if (jsonArray != null) {
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject testSubmissionObject = jsonArray.getJSONObject(i);
        String _id = testSubmissionObject.getString("id");
        String phoneme = testSubmissionObject.getString("phoneme");
        String practice_date = testSubmissionObject.getString("practice_date");

        Map<String, String> ts = new HashMap<>();
        ts.put("id", _id);
        ts.put("phoneme", phoneme);
        ts.put("practice_date", practice_date);

        allTestSubmission.add(ts);
      }
    }

    if (resultHandler != null) {
      resultHandler.onDataReceived(allTestSubmission);
    }
  }
}
