/*
 * Runs a recording practice for one label: it reads the label, phoneme index, language, file name,
 * scores and list position from the launching intent, or from saved state after recreation,
 * creates a PhonemeAnalysis given this activity, and gives six recycler views empty
 * VisualAdapters. Tapping start asks for the microphone and storage permissions, and once they are
 * granted startRecord names a .wav file and starts the analysis on it. The analysis reports back
 * through the OnAnalysis methods: onUpdate feeds points to one of the six lists, onVolUpdate sizes
 * the volume bar, and updateScore adds to allScores and marks a score card. Back or home stores
 * the scores, counts an attempt for phonemePosition, and stops recording and playback.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametro.misc.PhonemeAnalysis;
import com.drametro.misc.VisualAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadatia.Utils.Constants;
import com.quadatia.Utils.DialogUtils;
import com.quadatia.Utils.Util;
import com.quadatia.model.Label;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntroPracticeActivity extends AppCompatActivity implements PhonemeAnalysis.OnAnalysis {
    /**
     * Request code matched in onRequestPermissionsResult; answers carrying any other code go to
     * the superclass.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 22;
    @BindView(R.id.labelMsg)
    AppCompatTextView labelMsg;
    @BindView(R.id.volumeCardView)
    CardView volumeCardView;
    /**
     * Not private because the generated binding class in this package assigns it directly; the
     * same holds for every bound field here.
     */
    @BindView(R.id.fill)
    public View volBarLayout;
    @BindView(R.id.startLinear)
    LinearLayout startLinear;

    /**
     * Set in onCreate and assumed non-null after it: its name becomes the toolbar title, its
     * description the message, and its number picks the help text.
     */
    private Label label;
    @BindView(R.id.startBtn)
    FloatingActionButton startBtn;
    @BindView(R.id.pracRecycleViewOne)
    RecyclerView pracRecycleViewOne;
    @BindView(R.id.pracRecycleViewTwo)
    RecyclerView pracRecycleViewTwo;
    @BindView(R.id.pracRecycleViewThree)
    RecyclerView pracRecycleViewThree;
    private PhonemeAnalysis phonemeAnalysis;

    private String language;
    private int phonemeIndex = 0;
    private String selPhoneme;
    private String selFilename;
    private String selScores;
    /**
     * Stays 100 until the bar has been laid out, then holds the bar's measured height; the
     * analysis reads it through getFillViewHeight.
     */
    private int fillviewHeight = 100;
    private String filename;
    /**
     * Comma-separated scores of the current attempt, built by updateScore and emptied by resetAll;
     * a non-empty value is what makes resetAll count an attempt.
     */
    private String allScores = "";
    /**
     * Only a value of "Y", in any case, makes updateScoresForAnimation store scores and
     * updateScore take the supported-phoneme branch.
     */
    private String isPhonemeSupported = "N";
    @BindView(R.id.pracRecycleViewFour)
    RecyclerView pracRecycleViewFour;
    @BindView(R.id.pracRecycleViewFive)
    RecyclerView pracRecycleViewFive;
    @BindView(R.id.pracRecycleViewSix)
    RecyclerView pracRecycleViewSix;
    /**
     * Its decimal string is the preference key of the attempt counter, so position 3 is counted
     * under key "3".
     */
    private int phonemePosition=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_practice);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // A null bundle means a fresh launch, so values come from the intent extras; after
        // recreation they come from the keys onSaveInstanceState wrote, which use the same names.
        // selPhoneme is "example" in both cases and ends up in the recording's file name.
        if (savedInstanceState == null) {
            final Bundle extras = getIntent().getExtras();
            label = extras.getParcelable("label");
            selPhoneme = "example";
            phonemeIndex = extras.getInt("selPhonemeIndex", 0);
            language = extras.getString("selLanguage");
            selFilename = extras.getString("selFilename");
            selScores = extras.getString("selScores");
            phonemePosition=extras.getInt("phonemePosition",0);
        } else {
            label = savedInstanceState.getParcelable("label");
            selPhoneme = "example";
            phonemeIndex = savedInstanceState.getInt("selPhonemeIndex", 0);
            language = savedInstanceState.getString("selLanguage");
            selFilename = savedInstanceState.getString("selFilename");
            selScores = savedInstanceState.getString("selScores");
            phonemePosition=savedInstanceState.getInt("phonemePosition",0);
        }
        getSupportActionBar().setTitle(label.getName());
        labelMsg.setText(label.getDesc());
        isPhonemeSupported="N";
        // Created before any view wiring so that the listeners and startRecord below can use it.
        phonemeAnalysis = new PhonemeAnalysis(IntroPracticeActivity.this, phonemeIndex);
        // Every list starts with an empty VisualAdapter so that onUpdate can cast getAdapter() and
        // call update without a null check for lists one to six.
        pracRecycleViewOne.setAdapter(new VisualAdapter(Collections.emptyList()));
        pracRecycleViewTwo.setAdapter(new VisualAdapter(Collections.emptyList()));
        pracRecycleViewThree.setAdapter(new VisualAdapter(Collections.emptyList()));
        pracRecycleViewFour.setAdapter(new VisualAdapter(Collections.emptyList()));
        pracRecycleViewFive.setAdapter(new VisualAdapter(Collections.emptyList()));
        pracRecycleViewSix.setAdapter(new VisualAdapter(Collections.emptyList()));
        // post runs after the first layout, so getHeight gives the bar's full height; that is kept
        // in fillviewHeight and the bar then drops to height 0 until onVolUpdate sets a level.
        volBarLayout.post(() -> {
            fillviewHeight = volBarLayout.getHeight();
            volBarLayout.requestLayout();
            volBarLayout.getLayoutParams().height = 0;
        });
        startBtn.setVisibility(View.VISIBLE);
        startLinear.setVisibility(View.VISIBLE);
        // The start panel is hidden at once; if the permissions are refused,
        // onRequestPermissionsResult shows it again.
        startBtn.setOnClickListener(v -> {
            requestPermission();
            startLinear.setVisibility(View.GONE);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menubar_with_backhelp, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_bar_help:
                // Label number 1 or 2 picks its own help text; every other number, such as 5, gets
                // the third text.
                if (label.getNo()==1) {
                    DialogUtils.singleBtnDialog(IntroPracticeActivity.this, "Help", getString(R.string.actionBar_help_intro_practice_msg_1));
                }else if(label.getNo()==2){
                    DialogUtils.singleBtnDialog(IntroPracticeActivity.this, "Help", getString(R.string.actionBar_help_intro_practice_msg_2));
                }
                else{
                    DialogUtils.singleBtnDialog(IntroPracticeActivity.this, "Help", getString(R.string.actionBar_help_intro_practice_msg_3));
                }
                return true;
            case android.R.id.home:
                // The home arrow takes the same path as the back key, so scores are saved in the
                // same way.
                onBackNavigation();
                return true;


        }
        return super.onOptionsItemSelected(item);
    }

    private void startRecord() {
        // The name is the filename string resource, then whole seconds since the epoch, then
        // "_example.wav"; it is kept in the field so that getFileName returns the file now being
        // recorded.
        filename = getResources().getString(R.string.filename) + (System.currentTimeMillis() / 1000L) + "_" + selPhoneme + ".wav";
        // Folder named by the foldername resource at the root of external storage, created along
        // with any missing parents.
        File root = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.foldername) + "/");
        if (!root.exists()) {
            root.mkdirs();
        }
        // The path is handed over before startRecording so that the recording has a file to write
        // to.
        phonemeAnalysis.setAudioFile(root.getPath() + "/" + filename);
        phonemeAnalysis.startRecording();
    }

    @Override
    public String getSource() {
        return "";
    }

    @Override
    public boolean needToSavePermission() {
        return false;
    }
    @Override
    protected void onDestroy() {
        phonemeAnalysis.stopRecording();
        phonemeAnalysis.stopPlaying();
        ButterKnife.bind(this).unbind();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys match the intent extras so that onCreate reads both sources the same way; allScores
        // and filename are not saved, so a recreated screen starts with no scores.
        outState.putParcelable("label", label);
        outState.putInt("selPhonemeIndex", phonemeIndex);
        outState.putString("selLanguage", language);
        outState.putString("selFilename", selFilename);
        outState.putString("selScores", selScores);
        outState.putInt("phonemePosition",phonemePosition);
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onBackPressed() {
        onBackNavigation();
    }

    /**
     * Scores are stored before resetAll, since resetAll empties allScores and the stored value
     * would then lose this attempt.
     */
    private void onBackNavigation() {
        updateScoresForAnimation();
        resetAll();
        supportFinishAfterTransition();
    }

    /**
     * Acts only on the practice screen with a supported phoneme, and appends this attempt to the
     * stored list: stored "6,9" plus "7" becomes "6,9,7", and an empty stored value leaves "7".
     * commit writes synchronously before the screen closes.
     */
    public void updateScoresForAnimation() {
        if (Constants.currentActvity == Constants.PRACTICE_ACTIVITY) {
            if (isPhonemeSupported != null && isPhonemeSupported.equalsIgnoreCase("Y")) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = preferences.edit();
                String storedScores = "";
                if (preferences.contains("allScores")) {
                    storedScores = preferences.getString("allScores", "");
                    editor.remove("allScores");
                }
                editor.putString("allScores", Constants.isEmpty(storedScores) ? allScores : storedScores + "," + allScores);
                editor.commit();
            }
        }
    }


    /**
     * Synchronized with updateScore so that a score arriving during the reset cannot interleave
     * with it. Recording is stopped and the analysis returned to its create state. When scores
     * exist, the counter under phonemePosition goes up by one, so key "3" holding 2 becomes 3, and
     * a missing key starts at 0.
     */
    public synchronized void resetAll() {
        if (null != phonemeAnalysis) {
            phonemeAnalysis.stopRecording();
            phonemeAnalysis.setCurrentState(PhonemeAnalysis.AUDIORECORD_CREATE_STATE);
        }
        if (null != phonemeAnalysis) {
            phonemeAnalysis.stopPlaying();
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        if (allScores != null && !allScores.equalsIgnoreCase("")) {
            int lessonAttempts = preferences.getInt(Integer.toString(phonemePosition), 0);
            lessonAttempts = lessonAttempts + 1;
            if (preferences.contains(Integer.toString(phonemePosition))) {
                editor.remove(Integer.toString(phonemePosition));
            }
            editor.putInt(Integer.toString(phonemePosition), lessonAttempts);
        }
        editor.commit();
        allScores = "";
    }

    @Override
    public void onError(int code) {
        // Error codes from the analysis are handed to Util.onLibraryError with this activity.
        Util.onLibraryError(this,code);
    }

    @Override
    public boolean saveToDatabase() {
        return false;
    }

    @Override
    public int getFillViewHeight() {
        return fillviewHeight;
    }
    @Override
    public Activity activityContext() {
        return this;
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

    /**
     * May be called off the UI thread, so it is synchronized with resetAll, which clears allScores
     * on the UI thread. The score is appended to allScores at once: "" then 6 gives
     * "6", and "6" then 9 gives "6,9". View work is posted to the UI thread.
     */
    @Override
    public synchronized void updateScore(int pos, int score) {
        if (Constants.isEmpty(allScores)) {
            allScores = String.valueOf(score);
        } else {
            allScores = allScores + "," + score;
        }
        runOnUiThread(() -> {
            // The card is found by the resource name "s_" plus pos, so pos 2 needs a view with id
            // s_2 in this layout; its tag then holds the score.
            CardView scoreCard = activityContext().findViewById(activityContext().getResources().getIdentifier("s_" + pos, "id", activityContext().getPackageName()));
            scoreCard.setPressed(true);
            if (getIsPhonemeSupported() != null && getIsPhonemeSupported().equalsIgnoreCase("Y")) {
                if (score >= 8) {
                    scoreCard.setCardBackgroundColor(activityContext().getResources().getColor(R.color.blue));
                } else if (score >= 5) {
                    scoreCard.setCardBackgroundColor(activityContext().getResources().getColor(R.color.blue));
                } else {
                    scoreCard.setCardBackgroundColor(activityContext().getResources().getColor(R.color.blue));
                }
                scoreCard.setAlpha((float) 0.8);
            } else {
                scoreCard.setAlpha((float) 0.8);
            }
            scoreCard.setTag(score);
        });
    }

    /**
     * interface overrides
     */

    @Override
    public void onUpdate(int imageIndex, List<Integer> points) {
        // Posted to the UI thread; the null check stops work once unbind has cleared the views. An
        // imageIndex from 1 to 6 picks a list, and any other value is ignored.
        runOnUiThread(() -> {
            if (pracRecycleViewOne == null) {
                return;
            }
            VisualAdapter adapter;
            switch (imageIndex) {
                case 1:
                    adapter = (VisualAdapter) pracRecycleViewOne.getAdapter();
                    break;
                case 2:
                    adapter = (VisualAdapter) pracRecycleViewTwo.getAdapter();
                    break;
                case 3:
                    adapter = (VisualAdapter) pracRecycleViewThree.getAdapter();
                    break;
                case 4:
                    adapter = (VisualAdapter) pracRecycleViewFour.getAdapter();
                    break;
                case 5:
                    adapter = (VisualAdapter) pracRecycleViewFive.getAdapter();
                    break;
                case 6:
                    adapter = (VisualAdapter) pracRecycleViewSix.getAdapter();
                    break;
                default:
                    adapter = null;
                    break;
            }
            if (adapter != null) {

                adapter.update(points, 0);
            }
        });
    }

    @Override
    public void onMaxVolUpdate(int pos, int maxHeight) {
        // Do nothing
    }

    @Override
    public void onVolUpdate(int vol) {
        // Posted to the UI thread because callers may be on another thread; the null check covers
        // calls after unbind.
        activityContext().runOnUiThread(new Runnable() {
            public void run() {
                if (volBarLayout == null) {
                    return;
                }
                volBarLayout.requestLayout();
                ViewGroup.LayoutParams layoutParams = volBarLayout.getLayoutParams();
                // vol becomes the bar's height in pixels, and the layout pass requested above
                // picks up the change.
                layoutParams.height = vol;
            }
        });
    }
    @Override
    public void onStartRecord(int state) {
        // Shows the state code the analysis gave for its recorder start.
        runOnUiThread(() -> Toast.makeText(activityContext(), getResources().getString(R.string.alertAudioRecordersInit) + " : " + state,
                Toast.LENGTH_SHORT).show());
    }
    /**
     * requesting audio record and storage permissions
     */
    private void requestPermission() {
        // Only the permissions still missing are requested; if none are missing, recording starts
        // at once, otherwise the answer arrives in onRequestPermissionsResult.
        List<String> permList = new ArrayList<>();
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            permList.add(Manifest.permission.RECORD_AUDIO);
        }
        permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            permList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            permList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permList.size() > 0)
            ActivityCompat.requestPermissions(this, permList.toArray(new String[permList.size()]), REQUEST_CODE_ASK_PERMISSIONS);
        else {
            startRecord();
        }
    }

    /**
     * Permission request answer
     *
     * @param requestCode  requesting permission code
     * @param permissions- requested permissions
     * @param grantResults results
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Each entry starts as granted so that permissions granted earlier, and hence
                // absent from this request, do not block recording.
                Map<String, Integer> map = new HashMap<>();
                map.put(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
                map.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                map.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Fill with results
                for (int i = 0; i < permissions.length; i++)
                    map.put(permissions[i], grantResults[i]);
                // Recording starts only if all three are granted. An interrupted request returns
                // empty arrays and starts nothing.
                if (grantResults.length > 0 && map.get(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                        && map.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && map.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    startRecord();
                } else {
                    Toast.makeText(IntroPracticeActivity.this, "Access Permission Denied", Toast.LENGTH_SHORT).show();
                    // The start panel is shown again so that the user can retry.
                    startLinear.setVisibility(View.VISIBLE);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
