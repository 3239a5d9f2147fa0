/*
 * Fetches the user's plans from the API in the background and saves new ones to the local plan
 * table, with a progress dialog shown during the request. Callers set a handler with withHandler
 * before execute. onPostExecute then dismisses the dialog and passes the status to that handler on
 * the UI thread. The status is the JSON "status" field of an HTTP 200 reply, and it stays 0 if the
 * reply is not 200, lacks the field, or the request fails before the field is read. Plans are
 * stored only when the status is 1.
 */
package com.quadatia.seesoundlive;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultHandler;
import com.quadatia.cloud.AppConstants;
import com.quadatia.database.DBUserPlan;
import com.quadatia.model.UserPlan;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserPlanTask extends AsyncTask<Void, Integer, Integer> {

  final String TAG = "WeeklyChartTask";
  private Context context;
  private ProgressDialog mProgressDialog;
  private ResultHandler resultHandler;

  UserPlanTask(Context context) {
    this.context = context;
  }

  UserPlanTask withHandler(ResultHandler resultHandler) {
    this.resultHandler = resultHandler;
    return this;
  }

  @Override protected void onPreExecute() {
    super.onPreExecute();
    // The dialog opens on the UI thread before the request and is closed only in onPostExecute.
    mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
  }

  @Override protected Integer doInBackground(Void... voids) {
    int status = 0;

    try {
      HttpResponse response = AppConstants.getApiServiceHandle().sslFetchUserPlans()
              .setMobile(Preference.userMobile(context))
              .setSessionKey(Preference.userToken(context))
              .executeUnparsed();

      if (response.getStatusCode() == 200) {
        String content = response.parseAsString();
        JSONObject jsonResponse = new JSONObject(content);
        Log.i(TAG, content);
        if (jsonResponse.has("status")) {
          status = jsonResponse.getInt("status");
        }
        if (status == 1) {
          parseResponse(jsonResponse);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return status;
  }

  @Override protected void onPostExecute(Integer result) {
    super.onPostExecute(result);
    dismissDialog();

    if (resultHandler != null) {
      resultHandler.onCompletion(result);
    }
  }

  private void dismissDialog() {
    // Skips dismiss when the dialog was never created or has already been closed.
    if (null != mProgressDialog && mProgressDialog.isShowing()) {
      mProgressDialog.dismiss();
    }
  }

  private void parseResponse(JSONObject jsonResponse) throws JSONException {
    JSONArray planArray = null;

    if (jsonResponse.has("user_plans")) {
      planArray = jsonResponse.getJSONArray("user_plans");
    }

    // A reply without "user_plans" stores nothing.
    if (planArray != null) {

      DBUserPlan dbUserPlan = new DBUserPlan(context);

      // Only store plans that are not already saved for this user
      for (int i = 0; i < planArray.length(); i++) {
        JSONObject plan = planArray.getJSONObject(i);
        UserPlan userPlan = new UserPlan(plan);
        // Plans are deduplicated by user id and SKU, so a plan already stored is left as it is and
        // is never updated.
        boolean found = dbUserPlan.isExistSku(userPlan.getUserId(), userPlan.getPlanSku());
        if (!found) dbUserPlan.insertUser(userPlan);
      }
    }

  }
}
