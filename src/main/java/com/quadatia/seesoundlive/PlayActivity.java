/*
 * Shows one phoneme with a randomly chosen example word and picture, records the user's voice
 * through PhonemeAnalysis once permissions are granted, and reacts to the analysis callbacks that
 * this activity implements. Scores arrive through updateScore and collect in allScores as a
 * comma-separated string, volume updates resize the fill bar, and an onError call with code 0
 * shows a summary dialog based on those scores. Leaving the screen runs updateScoresForAnimation
 * before resetAll, because resetAll clears allScores, which the first step reads. Startup values
 * come from the intent extras on first launch and from the saved bundle after recreation, under
 * the same keys.
 */
package com.quadatia.seesoundlive;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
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
import java.util.concurrent.ThreadLocalRandom;

public class PlayActivity extends AppCompatActivity implements PhonemeAnalysis.OnAnalysis {

    /**
     * Log tag, used when logging the randomly chosen picture number.
     */
    final String TAG = PlayActivity.class.getSimpleName();
    /**
     * Request code that onRequestPermissionsResult checks before handling a result itself; results
     * with other codes go to the superclass.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 22;
    @BindView(R.id.phonemeCharTv)
    AppCompatTextView phonemeCharTv;
    @BindView(R.id.phonemeWordTv)
    AppCompatTextView phonemeWordTv;
    @BindView(R.id.imageView)
    AppCompatImageView imageView;
    @BindView(R.id.volumeCardView)
    CardView volumeCardView;
    @BindView(R.id.startBtn)
    FloatingActionButton startBtn;
    @BindView(R.id.startLinear)
    LinearLayout startLinear;
    /**
     * Fill bar whose height follows the recording volume: it is collapsed to 0 after the first
     * layout and resized in onVolUpdate.
     */
    @BindView(R.id.fill)
    public View volBarLayout;
    private Sound sound;
    /**
     * Passed to the PhonemeAnalysis constructor; it defaults to 0 when the extra or saved key is
     * absent.
     */
    private int phonemeIndex = 0;
    private PhonemeAnalysis phonemeAnalysis;
    /**
     * Full height of the fill bar, measured after the first layout; getFillViewHeight returns 100
     * until that measurement runs.
     */
    private int fillviewHeight = 100;
    private String language;
    private String selPhoneme;
    /**
     * Session scores, for example "7,9,8"; the empty string means no score yet; updateScore
     * appends to it and resetAll clears it.
     */
    private String allScores = "";
    private String selScores;
    /**
     * filename is set by startRecord and read by getFileName and deleteFile, so it stays null
     * until the first recording starts.
     */
    private String filename, selFilename;
    /**
     * "Y" or "N" string, handed to the analysis through getIsPhonemeSupported and checked before
     * scores are stored.
     */
    private String isPhonemeSupported = "N";
    private int phonemePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Both branches read the same keys; the first-launch branch needs extras containing
        // "sound", or sound.getPhoneme() fails.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            sound = extras.getParcelable("sound");
            selPhoneme = sound.getPhoneme();
            language = extras.getString("selLanguage");
            phonemeIndex = extras.getInt("selPhonemeIndex", 0);
            selScores = extras.getString("selScores");
            phonemePosition = extras.getInt("phonemePosition", 0);
            selFilename = extras.getString("selFilename");
        } else {
            sound = savedInstanceState.getParcelable("sound");
            selPhoneme = sound.getPhoneme();
            language = savedInstanceState.getString("selLanguage");
            phonemeIndex = savedInstanceState.getInt("selPhonemeIndex", 0);
            selScores = savedInstanceState.getString("selScores");
            phonemePosition = savedInstanceState.getInt("phonemePosition", 0);
            selFilename = savedInstanceState.getString("selFilename");
        }

        getSupportActionBar().setTitle("Play");

        isPhonemeSupported = sound.isSupported() ? "Y" : "N";

        phonemeAnalysis = new PhonemeAnalysis(this, phonemeIndex);

        // The posted runnable runs after layout, so getHeight returns the measured height; the
        // layout pass that requestLayout schedules happens after this runnable, so it picks up the
        // 0 height.
        volBarLayout.post(() -> {
            fillviewHeight = volBarLayout.getHeight();
            volBarLayout.requestLayout();
            volBarLayout.getLayoutParams().height = 0;
        });

        startBtn.setVisibility(View.VISIBLE);
        startLinear.setVisibility(View.VISIBLE);

        // The start panel is hidden on click; onRequestPermissionsResult shows it again if a
        // permission is denied.
        startBtn.setOnClickListener(v -> {
            requestPermission();
            startLinear.setVisibility(View.GONE);
        });

        // nextInt(1, 7) gives 1 to 6 inclusive; the value is used 1-based in the drawable name and
        // as randomNum - 1 to index the words table, so that table needs at least six rows.
        int randomNum = ThreadLocalRandom.current().nextInt(1, 6 + 1);
        Log.i(TAG, "Random No.: " + randomNum);

        String[][] words = Constants.wordForSource(Preference.isEnglishSelected(this), sound.getSoundCode());
        phonemeCharTv.setText(sound.getPhoneme());
        phonemeWordTv.setText(words[randomNum - 1][1]);
        // Column 0 of the chosen row goes into the drawable name, and column 1 is the displayed
        // word; for code "ab", short language "en", number 3 and key "cat" the name is
        // "ab_en_3_cat". getIdentifier returns 0 when no such drawable exists.
        int resID = getResources().getIdentifier(sound.getSoundCode() + "_" + Util.shortLanguage(this) + "_" + randomNum + "_" + words[randomNum - 1][0], "drawable", getPackageName());
        imageView.setImageResource(resID);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menubar_with_backhelp, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_bar_help:
                DialogUtils.singleBtnDialog(this, "Info", getString(R.string.actionBar_help_module_1to6_play_msg));
                return true;
            case android.R.id.home:
                onBackNavigation();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Starts a new recording: the file name is the filename resource, then epoch seconds, then the
     * phoneme, then ".wav"; seconds 1000 and phoneme "a" give "<prefix>1000_a.wav".
     */
    private void startRecord() {

        filename = getResources().getString(R.string.filename) + (System.currentTimeMillis() / 1000) + "_" + selPhoneme + ".wav";

        String state = Environment.getExternalStorageState();
        // Without mounted external storage only a toast is shown and no recording starts.
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            Toast.makeText(this, "Unable to write file on device.", Toast.LENGTH_LONG).show();
        } else {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/" + getResources().getString(R.string.foldername) + "/");
            if (!file.exists()) {
                file.mkdirs();
            }
            // The audio path must be set before startRecording so the analysis writes to the new
            // file.
            phonemeAnalysis.setAudioFile(file.getPath() + "/" + filename);
            phonemeAnalysis.startRecording();
        }
    }

    /**
     * Deletes the file named by the current filename inside the same Music subfolder that
     * startRecord uses.
     */
    private void deleteFile() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/" + getResources().getString(R.string.foldername) + "/");
        if (!file.exists()) {
            file.mkdirs();
        }
        String path = file.getPath() + "/" + filename;
        File fileAudio = new File(path);
        if (fileAudio.exists()) {
            fileAudio.delete();
        }
    }

    /**
     * Fixed answers that this screen gives to the analysis library.
     */
    @Override
    public boolean saveToDatabase() {
        return true;
    }

    @Override
    public boolean needToSavePermission() {
        return false;
    }

    /**
     * Scores are saved first, because resetAll empties allScores.
     */
    private void onBackNavigation() {
        updateScoresForAnimation();
        resetAll();
        supportFinishAfterTransition();
    }

    @Override
    protected void onDestroy() {
        // Stops recording and playback before the views are released, so no late callback targets
        // a screen that is being destroyed.
        phonemeAnalysis.stopRecording();
        phonemeAnalysis.stopPlaying();
        ButterKnife.bind(this).unbind();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the same keys that onCreate reads; allScores and filename are not saved, so they
        // start empty after recreation.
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

    @Override
    public void onUpdate(int imageIndex, List<Integer> points) {

    }

    /**
     * Only runs when Constants.currentActvity is 1, the phoneme is supported and this session has
     * scores. It appends them to the stored list, e.g. stored "7,9" plus session "8" gives "7,9,8".
     */
    public void updateScoresForAnimation() {
        if (Constants.currentActvity == Constants.PRACTICE_ACTIVITY) {
            if (isPhonemeSupported != null && isPhonemeSupported.equalsIgnoreCase("Y") && !Constants.isEmpty(allScores)) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = preferences.edit();
                String prevData = "";
                // Removing the key and putting it again in the same editor has the net effect of
                // overwriting it with the joined value.
                if (preferences.contains("allScores")) {
                    prevData = preferences.getString("allScores", "");
                    editor.remove("allScores");
                }
                // An empty stored value takes the session scores alone, so the stored list never
                // starts with a comma.
                editor.putString("allScores", (Constants.isEmpty(prevData)) ? allScores : prevData + "," + allScores);
                editor.apply();
            }
        }
    }

    /**
     * Synchronized with updateScore, so a score cannot be appended while the session is being
     * cleared.
     */
    public synchronized void resetAll() {
        if (phonemeAnalysis != null) {
            phonemeAnalysis.stopRecording();
            // Returns the analysis to its create state so that a later recording starts from
            // there.
            phonemeAnalysis.setCurrentState(PhonemeAnalysis.AUDIORECORD_CREATE_STATE);
        }
        if (phonemeAnalysis != null) {
            phonemeAnalysis.stopPlaying();
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        // Play counts are keyed by phonemePosition as a string and are raised only when this
        // session produced scores; a stored count of 2 under key "4" becomes 3.
        if (allScores != null && !allScores.equalsIgnoreCase("")) {
            int playCount = preferences.getInt(Integer.toString(phonemePosition), 0);
            playCount++;
            if (preferences.contains(Integer.toString(phonemePosition))) {
                editor.remove(Integer.toString(phonemePosition));
            }
            editor.putInt(Integer.toString(phonemePosition), playCount);
        }
        editor.apply();
        allScores = "";
    }

    @Override
    public void onMaxVolUpdate(int pos, int maxHeight) {

    }

    @Override
    public void onError(int errorCode) {
        // Every error code first goes to Util.onLibraryError; only code 0 with at least one score
        // leads on to the dialog choice below.
        Util.onLibraryError(this, errorCode);
        if (errorCode == 0 && !TextUtils.isEmpty(allScores)) {
            String[] scores = allScores.split(",");
            // More than five scores that are all 8 or higher choose the play_gre_8 dialog;
            // "8,9,8,10,8,9" qualifies, while "8,9,8,10,8" (five scores) or any score below 8
            // chooses play_les_8.
            if (scores.length > 5) {
                boolean isGreaterThan7 = false;
                for (String score : scores) {
                    score = score.trim();
                    // A score that is not all digits ends the check as if it were below 8.
                    if (!TextUtils.isDigitsOnly(score)) {
                        isGreaterThan7 = false;
                        break;
                    }
                    if (Integer.parseInt(score) >= 8) {
                        isGreaterThan7 = true;
                    } else {
                        isGreaterThan7 = false;
                        break;
                    }
                }
                if (isGreaterThan7) {
                    // The dialog is posted to the UI thread because this callback may arrive on
                    // another thread.
                    runOnUiThread(() -> {
                        DialogUtils.singleBtnDialog(this, getString(R.string.play_gre_8_title), getString(R.string.play_gre_8_msg));
                    });
                } else {
                    runOnUiThread(() -> {
                        DialogUtils.singleBtnDialog(this, getString(R.string.play_les_8_title), getString(R.string.play_les_8_msg));
                    });
                }
            } else {
                runOnUiThread(() -> {
                    DialogUtils.singleBtnDialog(this, getString(R.string.play_les_8_title), getString(R.string.play_les_8_msg));
                });
            }
        }
    }

    @Override
    public void onVolUpdate(int fillviewHeight) {
        // The parameter hides the field: it is the new bar height, not the full height. The null
        // check stops the update once unbind has cleared the view.
        runOnUiThread(() -> {
            if (volBarLayout == null) {
                return;
            }
            volBarLayout.requestLayout();
            volBarLayout.getLayoutParams().height = fillviewHeight;
        });
    }

    @Override
    public int getFillViewHeight() {
        // Lets the analysis scale volume against the measured full height of the bar.
        return fillviewHeight;
    }

    @Override
    public void onStartRecord(int result) {
        // Shows the recorder-initialisation message followed by the result code, for example
        // "<message> : 3".
        runOnUiThread(() -> Toast.makeText(PlayActivity.this, getResources().getString(R.string.alertAudioRecordersInit) + " : " + result, Toast.LENGTH_SHORT).show());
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
        return filename;
    }

    @Override
    public String getIsPhonemeSupported() {
        return isPhonemeSupported;
    }

    @Override
    public synchronized void updateScore(int index, int score) {
        // Appends to the session string: "7" and score 9 give "7,9".
        allScores = Constants.isEmpty(allScores) ? String.valueOf(score) : allScores + "," + score;
        runOnUiThread(() -> {
            // Looks up the marker view by the name "s_" plus the index, so index 2 resolves the id
            // s_2.
            AppCompatImageView scoreMarker = activityContext().findViewById(activityContext().getResources().getIdentifier("s_" + index, "id", activityContext().getPackageName()));
            scoreMarker.setPressed(true);
            // A score of 8 or more hides the marker; a lower score makes it visible. The score is
            // kept in the view's tag either way.
            if (score >= 8) {
                scoreMarker.setVisibility(View.INVISIBLE);
            } else if (scoreMarker.getVisibility() != View.VISIBLE) {
                scoreMarker.setVisibility(View.VISIBLE);
            }
            scoreMarker.setTag(score);
        });
    }

    @Override
    public Activity activityContext() {
        return this;
    }

    @Override
    public String getSource() {
        return Source.PLAY.toString();
    }

    //------------------------------------------- Record - START -----------------------------------------------------------------------------------

    private void requestPermission() {
        // Collects only the permissions that are not yet granted; when none are missing recording
        // starts at once, otherwise the answer arrives in onRequestPermissionsResult.
        List<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissions.size() > 0) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), REQUEST_CODE_ASK_PERMISSIONS);
        } else {
            startRecord();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            // Every permission starts as granted, so one left out of the request because it was
            // already granted still passes; the returned results then overwrite the requested
            // ones. If only RECORD_AUDIO was requested and denied, the map shows it denied and the
            // toast appears.
            Map<String, Integer> permissionMap = new HashMap<>();
            permissionMap.put(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
            permissionMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            permissionMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            for (int i = 0; i < permissions.length; i++) {
                permissionMap.put(permissions[i], grantResults[i]);
            }
            // An interrupted request returns empty arrays and starts nothing.
            if (grantResults.length > 0 && permissionMap.get(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                    && permissionMap.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && permissionMap.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startRecord();
            } else {
                Toast.makeText(this, "Access Permission Denied", Toast.LENGTH_SHORT).show();
                // Shows the start panel again so the user can retry.
                startLinear.setVisibility(View.VISIBLE);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

//------------------------------------------- Record - END -----------------------------------------------------------------------------------

}
