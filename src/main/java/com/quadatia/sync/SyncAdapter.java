/*
 * Runs the framework-driven sync that uploads locally recorded phoneme practice results. Each run
 * first checks the network and stored credentials, then uploads either the one row named by a
 * row_id extra or every pending row. Each upload has two steps: it asks the API for an upload URL,
 * then posts the audio file and its score fields as multipart form data to that URL. Only after
 * that does it mark the row synced and save the sync time. The static performSync methods request
 * an expedited manual run for the account and authority from AccountGeneral.
 */
package com.quadatia.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.drametro.misc.FileUploader;
import com.google.api.client.http.HttpResponse;
import com.quadatia.Utils.Constants;
import com.quadatia.Utils.Network;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.StatusCode;
import com.quadatia.cloud.AppConstants;
import com.quadatia.database.DBPhoneme;
import com.quadatia.database.PhonemeScores;
import com.quadatia.seesoundlive.R;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class SyncAdapter extends AbstractThreadedSyncAdapter {

    private static final String TAG = "SYNC_ADAPTER";
    /**
     * Content resolver, for performing database operations.
     */
    private final ContentResolver resolver;

    public SyncAdapter(Context context, boolean autoInitialize) {
        this(context, autoInitialize, false);
    }

    public SyncAdapter(Context context, boolean autoInitialize, boolean allowParallelSyncs) {
        super(context, autoInitialize, allowParallelSyncs);
        resolver = context.getContentResolver();
    }


    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        Log.w(TAG, "Starting synchronization...");
        // Both early returns leave syncResult untouched, so the framework treats the run as
        // successful and schedules no retry.
        if(!Network.isNetworkAvailable(getContext()))
            return;
        if (!Preference.hasValidCredentials(getContext()))
            return;

        try {
            if (extras == null) {
                // Bundle for all outbox
                trySyncAll();
            }
            else{
                // A bundle without row_id, such as the one from the no-argument performSync,
                // yields 0 and so syncs every pending row.
                long row_id = extras.getLong("row_id", 0);
                if (row_id > 0L){
                    // Bundle for row
                    syncByRow(row_id);
                }
                else{
                    // Fall Back Sync All
                    trySyncAll();
                }
            }
        }
        catch (Exception e){
            // Any failure from either path, including one that is not I/O such as bad JSON, is
            // counted as an I/O error.
            e.printStackTrace();
            // Reported so that the framework retries the sync later.
            syncResult.stats.numIoExceptions++;
        }

        Log.w(TAG, "Finished synchronization!");
    }


    private void syncByRow(long row_id) throws Exception{
        Log.i(TAG, "Sync Request For: row_id "+ row_id);
        //--retrieve phoneme for sync
        PhonemeScores item = new DBPhoneme(getContext()).fetchPhonemeScoresForSyncFor(row_id);
        // No matching row means nothing to upload, and the run ends quietly.
        if (item==null)
            return;

        //--Upload Test Scores
        uploadFile(item);
    }

    private void trySyncAll() throws Exception{
        //--retrieve all phoneme for sync
        List<PhonemeScores> phonemeArray = new DBPhoneme(getContext()).fetchPhonemeScoresForSync("N");
        if (phonemeArray.isEmpty()){

            // With nothing pending, the last-sync time is still refreshed, so it reflects the
            // latest check that found no work.
            Preference.saveLastSyncDate(getContext(), Constants.getDateTime());

            return;
        }

        // Uploads run in order, and the first exception ends the loop. Rows already uploaded stay
        // marked synced, and the rest wait for a later run.
        for (int index = 0; index < phonemeArray.size(); index++) {
            PhonemeScores item = phonemeArray.get(index);

            //--Upload Data
            uploadFile(item);

        }
    }


    public static void performSync() {
        Bundle settingsBundle = new Bundle();
        // Manual and expedited ask the framework to run this sync promptly rather than on its own
        // schedule.
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        settingsBundle.putBoolean(
                ContentResolver.SYNC_EXTRAS_EXPEDITED, true);

        ContentResolver.requestSync(
                AccountGeneral.getAccount(),
                AccountGeneral.AUTHORITY,
                settingsBundle);
    }

    public static void performSync(long row_id) {
        Bundle settingsBundle = new Bundle();
        // The row_id extra makes onPerformSync upload only that row, and a value of 0 or less
        // falls back to syncing all rows.
        settingsBundle.putLong("row_id", row_id);
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(
                AccountGeneral.getAccount(),
                AccountGeneral.AUTHORITY,
                settingsBundle);
    }


    private void uploadFile(PhonemeScores item) throws Exception {

        // The first call asks the API for the URL this item's file should be posted to, sending
        // the item's source along with the user's credentials.
        HttpResponse response = AppConstants.getApiServiceHandle().uploadFileURL()
                .setMobile(Preference.userMobile(getContext()))
                .setSessionKey(Preference.userToken(getContext()))
                .setSource(item.getSource()).executeUnparsed();

        String upload_url = "";
        // A non-200 reply leaves upload_url empty, which leads to the exception below.
        if (response.getStatusCode() == 200) {
            String strRes = response.parseAsString();
            Log.i("Upload Url", strRes );
            JSONObject object = new JSONObject(strRes);

            int status = 0;
            if (object.has("status"))
                status = object.getInt("status");

            // An error status in the body aborts this upload before any file is sent.
            if (StatusCode.hasError(status))
            {
                throw new Exception("Upload url gets Error");
            }

            if (object.has("upload_url")) {
                upload_url = object.getString("upload_url");
            }
        }


        if (TextUtils.isEmpty(upload_url))
        {
            throw new Exception("UploadUrl is Empty.");
        }
        else {
            //---Upload File

            String filename = item.getFileName();
            DBPhoneme dbPhone = new DBPhoneme(getContext());
            String mobile = Preference.userMobile(getContext());
            int user_id = Preference.userId(getContext());

            // The audio file is expected under the shared Music directory, inside the folder named
            // by the foldername string resource, with the row's file name.
            File uploadFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/" + getContext().getResources().getString(R.string.foldername) + "/" + filename);

            String charset = "UTF-8";

            FileUploader multipart = new FileUploader(upload_url, charset);

            multipart.addHeaderField("User-Agent", "CodeJava");
            multipart.addHeaderField("Test-Header", "Header-Value");

            multipart.addFormField("description", "Cool Pictures");
            multipart.addFormField("keywords", "Java,upload,Spring");
            multipart.addFormField("mobile", mobile);
            multipart.addFormField("phoneme", item.getPhoneme());
            multipart.addFormField("prac_date", item.getCreatedDate());
            multipart.addFormField("scores",item.getAllScores());
            multipart.addFormField("filename", filename);
            multipart.addFormField("user_id", String.valueOf(user_id));
            multipart.addFormField("source", item.getSource());
            multipart.addFormField("language", item.getLanguage());

            multipart.addFilePart("file", uploadFile);

            // The reply lines from finish are only printed and are not checked before the row is
            // marked synced.
            List<String> replyLines = multipart.finish();

            System.out.println("SERVER REPLIED:");

            for (String line : replyLines) {
                System.out.println(line);
            }
            //--Update Sync Data
            dbPhone.updateSyncData(item.get_id());

            //--sync-data
            String sync_date = Constants.getDateTime();
            // The row is marked synced and this time saved only after finish returns without
            // throwing, so a failed post leaves the row pending.
            Preference.saveLastSyncDate(getContext(), sync_date);
        }
    }



}
