/*
 * Runs a recorded pronunciation test for one phoneme. onCreate takes the Sound, the language and
 * the scoring inputs from the launching intent or the saved state, and creates a PhonemeAnalysis.
 * The start button checks audio and storage permissions, then startRecord hands the analysis an
 * output file and starts recording. The analysis calls back through the OnAnalysis methods to grow
 * a volume bar, append each score and mark its card, and ask for the submit dialog. Every exit
 * goes through onBackNavigation, which must store the session's scores for animation before
 * resetAll clears them.
 */
package com.quadatia.seesoundlive;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametro.misc.PhonemeAnalysis;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadatia.Utils.Constants;
import com.quadatia.Utils.DialogUtils;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.Source;
import com.quadatia.Utils.Util;
import com.quadatia.model.Sound;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestActivity extends AppCompatActivity implements PhonemeAnalysis.OnAnalysis  {

    @BindView(R.id.volumeCardView) CardView volumeCardView;
    @BindView(R.id.phonemeCharTv) AppCompatTextView phonemeCharTv;
    @BindView(R.id.phonemeWordTv) AppCompatTextView phonemeWordTv;
    @BindView(R.id.startBtn) FloatingActionButton startBtn;
    @BindView(R.id.startLinear) LinearLayout startLinear;
    @BindView(R.id.fill) public View volBarLayout;

    private Sound sound;

    private String filename;

    /**
     * These five values, together with sound, are the state saved and restored across recreation.
     */
    private String selPhoneme;
    private String language;
    private int phonemeIndex = 0;
    private String selScores;
    private String selFilename;
    /**
     * This is the full height of the volume bar in pixels, measured once layout finishes. The
     * value 100 is used until then.
     */
    private int fillviewHeight = 100;
    private PhonemeAnalysis phonemeAnalysis;
    /**
     * Holds this session's scores, comma-separated in arrival order, for example "80,65". resetAll
     * empties it.
     */
    private String allScores = "";

    private final int REQUEST_CODE_ASK_PERMISSIONS = 22;
    /**
     * Either "Y" or "N", set from the sound in onCreate and reported to the analysis and to the
     * score store.
     */
    private String isPhonemeSupported = "N";
    private int phonemePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);

        // Set up the toolbar.
        Toolbar headerToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(headerToolbar);

        // Fresh starts read the intent's extras, and recreations read the bundle written by
        // onSaveInstanceState. Both use the same keys, and both need a sound entry because its
        // phoneme is read right away.
        if (savedInstanceState == null) {
            Bundle receivedBundle = getIntent().getExtras();
            sound = receivedBundle.getParcelable("sound");
            selPhoneme = sound.getPhoneme();
            phonemeIndex = receivedBundle.getInt("selPhonemeIndex", 0);
            language = receivedBundle.getString("selLanguage");
            selFilename = receivedBundle.getString("selFilename");
            selScores = receivedBundle.getString("selScores");
            phonemePosition = receivedBundle.getInt("phonemePosition", 0);
        } else {
            sound = savedInstanceState.getParcelable("sound");
            selPhoneme = sound.getPhoneme();
            phonemeIndex = savedInstanceState.getInt("selPhonemeIndex", 0);
            language = savedInstanceState.getString("selLanguage");
            selFilename = savedInstanceState.getString("selFilename");
            selScores = savedInstanceState.getString("selScores");
            phonemePosition = savedInstanceState.getInt("phonemePosition", 0);
        }
        getSupportActionBar().setTitle("Test");

        phonemeCharTv.setText(sound.getPhoneme());
        phonemeWordTv.setText(sound.getWord());
        isPhonemeSupported = sound.isSupported() ? "Y" : "N";

        // The analysis is created only after phonemeIndex is known, because its constructor takes
        // it.
        phonemeAnalysis = new PhonemeAnalysis(TestActivity.this, phonemeIndex);

        // This runs after the first layout pass, when the bar has a real height, and that height
        // is what getFillViewHeight reports to the analysis. The bar is then collapsed to zero so
        // it starts empty. Setting the height after requestLayout still applies, because the
        // requested layout pass runs later on the main thread.
        volBarLayout.post(() -> {
            fillviewHeight = volBarLayout.getHeight();
            ViewGroup.LayoutParams lp = volBarLayout.getLayoutParams();
            volBarLayout.requestLayout();
            lp.height = 0;
        });

        startBtn.setVisibility(View.VISIBLE);
		startLinear.setVisibility(View.VISIBLE);
		// The start panel is hidden on tap and shown again only when permissions are refused.
		startBtn.setOnClickListener(v -> {
            requestPermission();
			startLinear.setVisibility(View.GONE);
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menubar_with_backhelp, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackNavigation();
                return true;
            case R.id.action_bar_help:
                DialogUtils.singleBtnDialog(TestActivity.this, "Info", getString(R.string.actionBar_help_module_1to6_test_msg));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void startRecord() {
        // The name joins a resource prefix, the current time in whole seconds and the phoneme. For
        // phoneme "a" at second 12345, the name is the prefix followed by "12345_a.wav". It is
        // kept in the filename field for getFileName and deleteFile.
        filename = getResources().getString(R.string.filename) + System.currentTimeMillis() / 1000 +
                "_" + selPhoneme +
                ".wav";

        // Recording is abandoned with a message when shared storage is not mounted for writing.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Toast.makeText(this, "Unable to write file on device.", Toast.LENGTH_LONG).show();
            return;
        }
        // Files go in a folder, named by a string resource, inside the public Music directory, and
        // the folder is created on first use.
        File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/" + getResources().getString(R.string.foldername) + "/");
        if (!outputFile.exists()) {
            outputFile.mkdirs();
        }
        String outPut = outputFile.getPath() + "/" + filename;

        // The path must be set before startRecording so the analysis has a file to record into.
        phonemeAnalysis.setAudioFile(outPut);
        phonemeAnalysis.startRecording();
    }

    private void deleteFile() {

        // Rebuilds the path that startRecord used from the same filename field, so it targets this
        // screen's last recording.
        File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/" + getResources().getString(R.string.foldername) + "/");
        if (!outputFile.exists()) {
            outputFile.mkdirs();
        }
        String outPut = outputFile.getPath() + "/" + filename;

        File f = new File(outPut);
        if (f.exists())
            f.delete();

    }


    private void onBackNavigation() {

        // The order matters: updateScoresForAnimation reads allScores, which resetAll then
        // empties, and both run before the screen finishes.
        updateScoresForAnimation();
        resetAll();
        supportFinishAfterTransition();
    }

    @Override
    protected void onDestroy() {
        // Recording and playback are stopped before the views are released.
        phonemeAnalysis.stopRecording();
        phonemeAnalysis.stopPlaying();
        ButterKnife.bind(this).unbind();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("sound", sound);
        outState.putInt("selPhonemeIndex", phonemeIndex);
        outState.putString("selLanguage", language);
        outState.putString("selFilename", selFilename);
        outState.putString("selScores", selScores);
        outState.putInt("phonemePosition", phonemePosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        onBackNavigation();
    }

    public void updateScoresForAnimation() {
        // Scores are appended only on activity 1, only for supported phonemes and only when this
        // session has any. They are joined with a comma to any stored list. commit writes them
        // synchronously, before the screen finishes.
        if (Constants.currentActvity == Constants.PRACTICE_ACTIVITY) {
            if (isPhonemeSupported != null && isPhonemeSupported.equalsIgnoreCase("Y") && !Constants.isEmpty(allScores)) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                String scores = "";
                if (sharedPreferences.contains("allScores")) {
                    scores = sharedPreferences.getString("allScores", "");
                    editor.remove("allScores");
                }
                // With "80,65" stored and "70" from this session, the stored list becomes
                // "80,65,70". With nothing stored, it is just "70".
                scores = Constants.isEmpty(scores) ? allScores : (scores + "," + allScores);
                editor.putString("allScores", scores);
                editor.commit();
            }


        }

    }

    /**
     * This is synchronized with updateScore, so a score arriving from the analysis cannot be
     * appended while the scores are being counted and cleared.
     */
    public synchronized void resetAll() {
        if (phonemeAnalysis != null) {
            phonemeAnalysis.stopRecording();
            phonemeAnalysis.setCurrentState(PhonemeAnalysis.AUDIORECORD_CREATE_STATE);
        }
        if (phonemeAnalysis != null) {
            phonemeAnalysis.stopPlaying();
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(TestActivity.this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Counts completed sessions per phoneme position, with the position as text for the key.
        // At position 3 with a stored 4, the value under "3" becomes 5. Sessions with no scores
        // leave the count unchanged.
        if (allScores != null && !allScores.equalsIgnoreCase("")) {
            int allCounts = sharedPreferences.getInt(Integer.toString(phonemePosition), 0);
            allCounts = allCounts + 1;
            if (sharedPreferences.contains(Integer.toString(phonemePosition))) {
                editor.remove(Integer.toString(phonemePosition));
            }

            editor.putInt(Integer.toString(phonemePosition), allCounts);


        }
        // apply writes in the background, unlike the commit in updateScoresForAnimation. allScores
        // is emptied whether or not a count was stored.
        editor.apply();
        allScores = "";

    }

    @Override
    public void onMaxVolUpdate(int pos, int maxHeight) {

    }

    @Override
    public void onError(int e) {
        Util.onLibraryError(TestActivity.this, e);
    }

    @Override
    public void onUpdate(int imageIndex, List<Integer> points) {

    }

    @Override
    public void onVolUpdate(int height) {
        // The height change is posted to the UI thread because this callback can arrive off it. It
        // is skipped once the views have been unbound.
        runOnUiThread(() -> {
            if (volBarLayout == null) {
                return;
            }
            volBarLayout.requestLayout();
            volBarLayout.getLayoutParams().height = height;
        });
    }

    @Override
    public void onStartRecord(int status) {
        // Shows the analysis's start status code after a resource message.
        runOnUiThread(() -> Toast.makeText(TestActivity.this, getResources().getString(R.string.alertAudioRecordersInit) + " : " + status, Toast.LENGTH_SHORT).show());
    }

    @Override
    public Activity activityContext() {
        return this;
    }

    @Override
    public int getFillViewHeight() {
        // Reports the bar's full height measured in onCreate, or 100 before that measurement.
        return fillviewHeight;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public String getSelPhoneme() {
        return selPhoneme;
    }

    @Override
    public String getFileName() {
        // Null until startRecord has run.
        return filename;
    }

    @Override
    public String getIsPhonemeSupported() {
        return isPhonemeSupported;
    }

    @Override
    public boolean saveToDatabase() {
        return true;
    }

    @Override
    public synchronized void updateScore(int i, int score) {
        // Appends the new score, so scores 80 then 65 leave allScores as "80,65".
        if (Constants.isEmpty(allScores)) {
            allScores = String.valueOf(score);
        } else {
            allScores = allScores + "," + score;
        }

        runOnUiThread(() -> {
            // Card ids follow the pattern s_ plus the index, so index 2 turns the card with id s_2
            // blue and stores the score in its tag.
            CardView cardView = activityContext().findViewById(activityContext().getResources().getIdentifier("s_" + i, "id", activityContext().getPackageName()));
            cardView.setSelected(true);
            cardView.setCardBackgroundColor(activityContext().getResources().getColor(R.color.blue));
            cardView.setTag(score);
        });
    }

    @Override
    public String getSource() {
        return Source.TEST.toString();
    }

    @Override
    public boolean needToSavePermission() {
        // The dialog is posted to the UI thread and true is returned at once, without waiting for
        // the user's choice.
        runOnUiThread(this::saveDialog);
        return true;
    }

    private void saveDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.submit_test_title))
                .setMessage(getString(R.string.submit_test_msg))

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setNegativeButton("Retry", (dialog, which) -> {
                    // Retry removes this recording's file before leaving, so no recording is kept.
                    dialog.dismiss();
                    deleteFile();
                    onBackNavigation();
                })

                .setPositiveButton("Submit", (dialog, which) -> {
                    dialog.dismiss();
                    // Saves this session's scores. Both buttons leave the screen afterwards.
                    phonemeAnalysis.saveData(TestActivity.this,
                            Preference.userId(TestActivity.this),
                            getSelPhoneme(), allScores, getFileName(),
                            getLanguage(), getSource());
                    onBackNavigation();
                })
                .show();
    }

    private void requestPermission() {
        // Only permissions not yet granted are requested. When all three already are granted,
        // recording starts straight away; otherwise it waits for onRequestPermissionsResult.
        List<String> permissionsNeeded = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.RECORD_AUDIO);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionsNeeded.size() > 0)
            ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), REQUEST_CODE_ASK_PERMISSIONS);
        else
            startRecord();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Each permission starts as granted, so ones left out of the request count as
                // granted, and the returned results then overwrite the requested ones. If only
                // RECORD_AUDIO was asked for and refused, its entry is denied and the check below
                // fails.
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Fill with results
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Check that all required permissions were granted; an interrupted request returns
                // empty arrays and starts nothing.
                if (grantResults.length > 0 && perms.get(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                    // All Permissions Granted
                    startRecord();
                }
                else {
                    // Permission Denied
                    Toast.makeText(this, "Access Permission Denied", Toast.LENGTH_SHORT).show();
					// Brings back the start panel so the user can try again.
					startLinear.setVisibility(View.VISIBLE);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

}
