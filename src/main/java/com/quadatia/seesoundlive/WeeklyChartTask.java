/*
 * Refreshes the weekly practice counts stored on the device. onPreExecute records today as the
 * last refresh date, doInBackground fetches the stats and rewrites the table, and onPostExecute
 * passes the resulting status to the optional handler. The refresh date is saved before the
 * request, so it changes even when the fetch fails. The status is the reply's "status" field. It
 * is 0 when the HTTP code is not 200, the field is absent, or anything throws.
 */
package com.quadatia.seesoundlive;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpStatusCodes;
import com.quadatia.Utils.DateFormater;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultHandler;
import com.quadatia.Utils.StatusCode;
import com.quadatia.cloud.AppConstants;
import com.quadatia.database.DBWeekStats;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeeklyChartTask extends AsyncTask<Void, Integer, Integer> {

  final String TAG = "WeeklyChartTask";
  private Context context;
  private ResultHandler resultHandler;

  WeeklyChartTask(Context context) {
    this.context = context;
  }

  WeeklyChartTask withHandler(ResultHandler resultHandler) {
    this.resultHandler = resultHandler;
    return this;
  }

  @Override protected void onPreExecute() {
    super.onPreExecute();
    // Runs on the UI thread before the background work starts, so the date is written whatever the
    // outcome.
    String date = DateFormater.formatDate(Calendar.getInstance().getTime());
    Preference.weekRefreshDate(context, date);
  }

  @Override protected Integer doInBackground(Void... voids) {
    int status = 0;

    try {
      HttpResponse response = AppConstants.getApiServiceHandle().weeklyStats()
              .setMobile(Preference.userMobile(context))
              .setSessionKey(Preference.userToken(context))
              .executeUnparsed();

      if (response.getStatusCode() == HttpStatusCodes.STATUS_CODE_OK) {
        String content = response.parseAsString();
        JSONObject jsonResponse = new JSONObject(content);
        Log.i(TAG, content);
        if (jsonResponse.has("status")) {
          status = jsonResponse.getInt("status");
        }
        if (status == StatusCode.CODE_ONE) {
          parseResponse(jsonResponse);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Any exception resets the status to 0, including one thrown while storing rows after a
      // status of 1 was read, so a partly written table is reported as a failure.
      status = 0;
    }
    return status;
  }

  @Override protected void onPostExecute(Integer result) {
    super.onPostExecute(result);

    if (resultHandler != null) {
      resultHandler.onCompletion(result);
    }
  }

  private void parseResponse(JSONObject jsonResponse) throws JSONException {
    // The empty default means a reply without "weekely_stats" still clears the table and inserts
    // nothing.
    JSONArray statsList = new JSONArray();

    if (jsonResponse.has("weekely_stats")) {
      statsList = jsonResponse.getJSONArray("weekely_stats");
    }

    DBWeekStats dbWeekStats = new DBWeekStats(context);
    // The old rows are cleared before any insert, so the table holds only the latest reply.
    dbWeekStats.clear();

    // Each entry is a count for one of the days leading up to today
    int dataSz = statsList.length();
    for (int i = 0; i < dataSz; i++) {
      int count = statsList.getInt(i);
      // A fresh Calendar for each entry keeps the offsets from piling up, because add changes the
      // instance in place.
      Calendar calendar = Calendar.getInstance();
      // Entry i is dated i - n days from now. With n = 7, index 0 falls seven days ago and index 6
      // yesterday, so today never gets a row.
      calendar.add(Calendar.DAY_OF_MONTH, i-dataSz);
      String date = DateFormater.formatDate(calendar.getTime());
      // Calendar's day-of-week value, from 1 for Sunday to 7 for Saturday, is stored unchanged
      // next to the formatted date.
      int dow = calendar.get(Calendar.DAY_OF_WEEK);
      String dayOfWeek = DateFormater.dayOfWeek(dow);
      Log.i(TAG, "Date: "+date+" Day: "+dayOfWeek+" Count: "+count);
      dbWeekStats.insertWeekStats(date, dow, count);
    }

  }
}
