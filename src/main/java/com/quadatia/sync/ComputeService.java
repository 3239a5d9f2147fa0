/*
 * Runs background jobs queued through JobIntentService, chosen by the integer extra "what": either
 * refreshing local practice counts, or fetching practice stats from the server and handing a
 * user's unsynced phoneme rows to the database layer. Results go to the app's own screens as local
 * broadcasts of BROADCAST_ACTION, whose "status" extra says which job finished. Network, HTTP and
 * JSON failures in the server job are caught and printed, and then no broadcast is sent.
 */
package com.quadatia.sync;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.api.client.http.HttpResponse;
import com.quadatia.Utils.Network;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.StatusCode;
import com.quadatia.cloud.AppConstants;
import com.quadatia.database.DBCount;
import com.quadatia.database.DBPhoneme;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComputeService extends JobIntentService {


    /*
    Action Constants
    */
    public static final String BROADCAST_ACTION = "com.quadatia.seesoundlive.BROADCAST";
    /**
     * These values are both the "what" job selector in incoming intents and the "status" extra of
     * outgoing broadcasts.
     */
    public static final int COUNT_PRACTICE = 1;
    public static final int SERVER_PRACTICE = 2;

    /*
    Unique job ID for this service.
     */

    static final int JOB_ID = 1000;

    /*
    Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, Intent work) {
        // All work shares JOB_ID, so jobs go through one service and run one at a time on its
        // worker thread.
        enqueueWork(context, ComputeService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // An intent without "what" runs the count job, and any value other than the two constants
        // does nothing.
        int what = intent.getIntExtra("what", COUNT_PRACTICE);
        switch (what)
        {
            case COUNT_PRACTICE:
                computeCount();
                break;

            case SERVER_PRACTICE:
                int user_id = intent.getIntExtra("user_id", 0);
                // A missing or non-positive user_id skips the server job silently, with no
                // broadcast.
                if (user_id > 0) {
                    loadCountFromServer(user_id);
                }
                break;
        }
    }



    private void computeCount() {

        //--check if already updated
        DBCount dbCount = new DBCount(this);
        // Counts are recalculated only when DBCount reports no update today. The COUNT_PRACTICE
        // broadcast below is sent either way, so listeners always get a reply to this job.
        if (!dbCount.hasUpdatedToday()) {
            DBPhoneme dbPhone = new DBPhoneme(this);
            dbPhone.calculateAllUnSyncPracticeCount();
        }

        //--Send Response to Activity
        Intent intent = new Intent(BROADCAST_ACTION);
        intent.putExtra("status", COUNT_PRACTICE);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    private void loadCountFromServer(int user_id) {
        // Without a network the job ends with no broadcast.
        if (!Network.isNetworkAvailable(this)) {
            return;
        }

        HttpResponse response;
        try {
            response = AppConstants.getApiServiceHandle().refreshStats()
                    .setMobile(Preference.userMobile(ComputeService.this))
                    .setSessionKey(Preference.userToken(ComputeService.this))
                    .setUserId(user_id)
                    .executeUnparsed();
            // Any status other than 200 ends the job without parsing or broadcasting.
            if (response.getStatusCode() == 200) {
                String strRes = response.parseAsString();
                JSONObject object = new JSONObject(strRes);
                Log.i("ComputeService", strRes );

                // A reply lacking "status" is treated as status 0 and judged by
                // StatusCode.hasError like any other value.
                int status = 0;
                if (object.has("status"))
                    status = object.getInt("status");

                if (!StatusCode.hasError(status))
                {
                    JSONArray arrayPhoneme = null;
                    int total_sessions = 0;
                    int month_sessions = 0;

                    if (object.has("phoneme_sessions")) {
                        arrayPhoneme = object.getJSONArray("phoneme_sessions");
                    }

                    // Everything below needs a phoneme_sessions array, and without one the reply
                    // is ignored.
                    if (arrayPhoneme != null) {
                        if (object.has("total_sessions")) {
                            total_sessions = object.getInt("total_sessions");
                        }
                        if (object.has("month_sessions")) {
                            month_sessions = object.getInt("month_sessions");
                        }

                        //---Notify Activity For Phoneme Update
                        Intent phonemeIntent = new Intent(BROADCAST_ACTION);
                        // SERVER_PRACTICE is broadcast before the database step below runs, and
                        // COUNT_PRACTICE follows only after it.
                        phonemeIntent.putExtra("status", SERVER_PRACTICE);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(phonemeIntent);


                        for (int index = 0; index < arrayPhoneme.length(); index++) {
                            JSONObject phonemeJson = arrayPhoneme.getJSONObject(index);
                            int session_total = 0;
                            int session_week = 0;
                            String phoneme = "";

                            if (phonemeJson.has("phoneme_sessions_total")) {
                                session_total = phonemeJson.getInt("phoneme_sessions_total");
                            }
                            if (phonemeJson.has("phoneme_sessions_week")) {
                                session_week = phonemeJson.getInt("phoneme_sessions_week");
                            }
                            if (phonemeJson.has("phoneme")) {
                                phoneme = phonemeJson.getString("phoneme");
                            }
                        }

                        //-- Manage All Phonemes
                        DBPhoneme dbPhone = new DBPhoneme(this);
                        // Hands the user id to DBPhoneme to handle that user's unsynced phoneme
                        // rows.
                        dbPhone.manageAllUnSyncPhonemeFor(user_id);


                        //---Send Response to Activity For Count Update
                        Intent intent = new Intent(BROADCAST_ACTION);
                        intent.putExtra("status", COUNT_PRACTICE);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    }
                }
            }
        }
        catch(Exception ex){
            // Failures are only printed, and no broadcast reports them.
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
