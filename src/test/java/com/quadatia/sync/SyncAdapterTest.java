package com.quadatia.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;

import com.quadatia.Utils.Constants;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.Source;
import com.quadatia.cloud.AppConstants;
import com.quadatia.database.DBPhoneme;
import com.quadatia.database.PhonemeScores;
import com.quadatia.seesoundlive.R;
import com.quadatia.seesoundlive.TestSeeSoundLive;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

/** A requested sync uploads the pending practice rows and their recordings. */
@RunWith(RobolectricTestRunner.class)
public class SyncAdapterTest {

    /**
     * A practice row saved as the screens save it (PhonemeAnalysis.saveData), with a recording of
     * the given size in the folder SyncAdapter uploads from. Returns the row id.
     */
    public static long practice(Context context, String phoneme, Source source, int bytes) throws Exception {
        String filename = context.getString(R.string.filename) + System.nanoTime() + "_" + phoneme + ".wav";
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
                context.getString(R.string.foldername));
        folder.mkdirs();
        Files.write(new File(folder, filename).toPath(), new byte[bytes]);
        return new DBPhoneme(context).insertPhonemeScoreDetails(Preference.userId(context), phoneme, "8,5,9",
                filename, "English", source.toString());
    }

    /**
     * Runs the sync the app last requested the way the host does: binds SyncService, calls startSync
     * on its ISyncAdapter as the system and waits for the adapter to report it finished.
     */
    public static void runRequestedSync() throws Exception {
        Bundle extras = ShadowContentResolver.getStatus(AccountGeneral.getAccount(), AccountGeneral.AUTHORITY).syncExtras;
        // Each test is a new process of the app, but Robolectric keeps the service's static adapter.
        ReflectionHelpers.setStaticField(SyncService.class, "syncAdapter", null);
        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(
                Robolectric.setupService(SyncService.class).onBind(new Intent("android.content.SyncAdapter")));
        CountDownLatch finished = new CountDownLatch(1);
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        adapter.startSync(new ISyncContext.Stub() {
            @Override public void sendHeartbeat() {
            }

            @Override public void onFinished(SyncResult result) {
                finished.countDown();
            }
        }, AccountGeneral.AUTHORITY, AccountGeneral.getAccount(), extras);
        assertTrue(finished.await(15, TimeUnit.SECONDS));
    }

    /** The TEST rows the server holds for the logged-in user. */
    private static JSONArray serverTests(Context context) throws Exception {
        String reply = AppConstants.getApiServiceHandle().testPerformance()
                .setMobile(Preference.userMobile(context))
                .setSessionKey(Preference.userToken(context))
                .executeUnparsed().parseAsString();
        return new JSONObject(reply).getJSONArray("test_performance");
    }

    @Test
    public void requestedSyncUploadsPendingRowsAndMarksThemSynced() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSeeSoundLive.loggedIn(context, "+919877700001", "secret1");
        practice(context, "b", Source.PRACTICE, 3200);
        practice(context, "d", Source.TEST, 3200);

        SyncAdapter.performSync();
        runRequestedSync();

        assertEquals(0, new DBPhoneme(context).fetchNoneSyncedRows());
        assertTrue(Preference.getLastSyncDate(context).startsWith(Constants.getDateTime().substring(0, 10)));
        JSONArray tests = serverTests(context);
        assertEquals(1, tests.length());
        assertEquals("d", tests.getJSONObject(0).getString("phoneme"));
    }

    @Test
    public void noNetworkNothingPendingAndRefusedUpload() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSeeSoundLive.loggedIn(context, "+919877700002", "secret1");
        DBPhoneme dbPhoneme = new DBPhoneme(context);

        // Nothing pending: the check itself is stamped as the last sync.
        SyncAdapter.performSync();
        runRequestedSync();
        String checked = Preference.getLastSyncDate(context);
        assertFalse(checked.isEmpty());

        // No network: the row saved meanwhile (which asks for its own sync) stays pending.
        long row = practice(context, "g", Source.TEST, 3200);
        SyncAdapter.performSync(row);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        runRequestedSync();
        assertEquals(1, dbPhoneme.fetchNoneSyncedRows());
        assertEquals(0, serverTests(context).length());

        // An empty recording is refused by the server: its row stays pending for a later sync.
        shadowOf(cm).setActiveNetworkInfo(network);
        runRequestedSync();
        assertEquals(0, dbPhoneme.fetchNoneSyncedRows());
        practice(context, "k", Source.TEST, 0);
        SyncAdapter.performSync();
        runRequestedSync();
        assertEquals(1, dbPhoneme.fetchNoneSyncedRows());
        assertEquals(1, serverTests(context).length());
    }

    @Test
    public void pendingRowsAndFilesAreCountedPerUserAndListedForUpload() {
        Context context = RuntimeEnvironment.getApplication();
        DBPhoneme dbPhoneme = new DBPhoneme(context);
        assertTrue(dbPhoneme.fetchPendingFilesForSync().isEmpty());

        long row = dbPhoneme.insertPhonemeScoreDetails(7, "b", "8,5,9", "b.wav", "English", Source.TEST.toString());
        dbPhoneme.insertPhonemeScoreDetails(7, "d", "8,5,9", "d.wav", "English", Source.TEST.toString());
        dbPhoneme.insertPhonemeScoreDetails(8, "g", "4,6", "g.wav", "Hindi", Source.PLAY.toString());
        assertEquals(Map.of(7, 2, 8, 1), dbPhoneme.fetchPendingDataForSync());
        assertEquals(Map.of(7, 2, 8, 1), dbPhoneme.fetchPendingFilesForSync());

        // Each pending file comes with the columns an upload sends.
        List<PhonemeScores> files = dbPhoneme.fetchPhonemeScoresForFileSync("N");
        assertEquals(3, files.size());
        PhonemeScores b = files.stream().filter(p -> p.get_id() == row).findFirst().get();
        assertEquals("b.wav", b.getFileName());
        assertEquals("b", b.getPhoneme());
        assertEquals("8,5,9", b.getAllScores());
        assertEquals("English", b.getLanguage());
        assertEquals(Source.TEST.toString(), b.getSource());
        assertEquals(7, b.getUserId());
    }
}
