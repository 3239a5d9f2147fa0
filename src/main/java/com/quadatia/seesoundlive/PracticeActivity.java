/*
 * Runs the practice screen for one sound. onCreate reads the sound and its settings from the
 * intent extras, or from the saved state after a restart, then fills the reference grid, gives
 * each of the six practice grids an empty adapter and creates one PhonemeAnalysis for the whole
 * screen. The start button goes through requestPermission to startRecord, either at once or after
 * onRequestPermissionsResult. While recording, PhonemeAnalysis calls back through OnAnalysis:
 * onUpdate fills a grid, updateScore marks a card and appends to allScores, and onVolUpdate sizes
 * the bar. Leaving the screen runs updateScoresForAnimation, then resetAll, then finishes.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.drametro.misc.PhonemeAnalysis;
import com.drametro.misc.VisualAdapter;
import com.quadatia.Utils.Constants;
import com.quadatia.Utils.DialogUtils;
import com.quadatia.Utils.Source;
import com.quadatia.Utils.Util;
import com.quadatia.model.Phoneme;
import com.quadatia.model.Sound;
import com.quadatia.seesoundlive.databinding.ActivityPracticeBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Practice screen for one sound. The reference picture of the sound is shown on top; each of the
 * six utterances recorded through PhonemeAnalysis fills one of six pictures and its score card.
 * The recording and its scores are saved and synced by PhonemeAnalysis when recording ends.
 */
public class PracticeActivity extends AppCompatActivity implements PhonemeAnalysis.OnAnalysis {

    final String TAG = PracticeActivity.class.getSimpleName();
    /**
     * onRequestPermissionsResult compares against this code, so a permission result from any other
     * request goes to super instead.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 22;

    private ActivityPracticeBinding binding;

    private Sound sound;
    /**
     * Passed to the PhonemeAnalysis constructor and written back in onSaveInstanceState, so a
     * restarted activity keeps the same index.
     */
    private int phonemeIndex = 0;
    private PhonemeAnalysis phonemeAnalysis;
    /**
     * Holds 100 until the post in onCreate stores the measured height of the bar; PhonemeAnalysis
     * reads it through getFillViewHeight.
     */
    private int fillviewHeight = 100;
    private String language;
    private String selPhoneme;
    /**
     * The scores of this session, comma-separated in arrival order, e.g. "72,85". updateScore and
     * resetAll are both synchronized, so an append cannot interleave with the clearing.
     */
    private String allScores = "";
    private String filename;
    /**
     * Either "Y" or "N", set from sound.isSupported(); updateScoresForAnimation saves scores only
     * when it is "Y".
     */
    private String isPhonemeSupported = "N";
    /**
     * The string form of this number, e.g. "3", is the key of the attempt counter that resetAll
     * raises in the default SharedPreferences.
     */
    private int phonemePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPracticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        // The keys are those PhonemeActivity puts in the extras and onSaveInstanceState writes
        // back. A "sound" entry is required.
        Bundle bundle = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        sound = bundle.getParcelable("sound");
        language = bundle.getString("selLanguage");
        phonemeIndex = bundle.getInt("selPhonemeIndex", 0);
        phonemePosition = bundle.getInt("phonemePosition", 0);
        // Also ends each recording's file name in startRecord and is returned by getSelPhoneme.
        selPhoneme = sound.getPhoneme();

        getSupportActionBar().setTitle("Practice");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.phonemeCharTv.setText(sound.getPhoneme());
        binding.phonemeWordTv.setText(sound.getWord());
        isPhonemeSupported = sound.isSupported() ? "Y" : "N";

        // The reference picture is the first visual-data row of the sound's xml resource. An
        // unreadable resource leaves the reference grid empty.
        Phoneme reference = Constants.getPhonemesFor(this, sound.getPhoneme(), sound.getSoundCode());
        List<Integer> referenceData = (reference == null || reference.getVisual().isEmpty())
                ? Collections.emptyList()
                : Arrays.asList(reference.getVisual().get(0));
        binding.refRecycleView.setAdapter(new VisualAdapter(referenceData));

        // Each practice grid gets its own empty adapter, which onUpdate later fetches with
        // getAdapter and fills in place.
        binding.pracRecycleViewOne.setAdapter(new VisualAdapter(Collections.emptyList()));
        binding.pracRecycleViewTwo.setAdapter(new VisualAdapter(Collections.emptyList()));
        binding.pracRecycleViewThree.setAdapter(new VisualAdapter(Collections.emptyList()));
        binding.pracRecycleViewFour.setAdapter(new VisualAdapter(Collections.emptyList()));
        binding.pracRecycleViewFive.setAdapter(new VisualAdapter(Collections.emptyList()));
        binding.pracRecycleViewSix.setAdapter(new VisualAdapter(Collections.emptyList()));

        // Created before the start button can be used; onDestroy calls it without a null check, so
        // it must be set here.
        phonemeAnalysis = new PhonemeAnalysis(this, phonemeIndex);

        // Runs after the first layout pass, when the bar has its measured height. That full height
        // is kept for getFillViewHeight and the bar then starts collapsed.
        binding.fill.post(() -> {
            // The measured height is read before the bar is collapsed, so getFillViewHeight
            // returns the full height rather than 0.
            fillviewHeight = binding.fill.getHeight();
            binding.fill.requestLayout();
            // The height change still takes effect, because the layout pass requested on the line
            // before runs only after this runnable returns.
            binding.fill.getLayoutParams().height = 0;
        });

        binding.startBtn.setVisibility(View.VISIBLE);
        binding.startLinear.setVisibility(View.VISIBLE);

        // The start panel is hidden at once. onRequestPermissionsResult shows it again if access
        // is denied.
        binding.startBtn.setOnClickListener(v -> {
            requestPermission();
            binding.startLinear.setVisibility(View.GONE);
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
            case R.id.action_bar_help:
                DialogUtils.singleBtnDialog(this, "Help", getString(R.string.moduleMsg));
                return true;
            case android.R.id.home:
                onBackNavigation();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void startRecord() {
        // Recordings go where SyncAdapter uploads them from: Music/<foldername>/.
        filename = getResources().getString(R.string.filename) + (System.currentTimeMillis() / 1000) + "_" + selPhoneme + ".wav";

        // Without mounted external storage no file can be written, so the method returns after the
        // toast and no recording starts.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Toast.makeText(this, "Unable to write file on device.", Toast.LENGTH_LONG).show();
            return;
        }
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/" + getResources().getString(R.string.foldername) + "/");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The path must be set before startRecording, which records into it.
        phonemeAnalysis.setAudioFile(folder.getPath() + "/" + filename);
        phonemeAnalysis.startRecording();
    }

    @Override
    protected void onDestroy() {
        // Both are stopped here, so no recording or playback keeps running after the screen is
        // gone.
        phonemeAnalysis.stopRecording();
        phonemeAnalysis.stopPlaying();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These four keys match the ones onCreate reads from the saved state.
        outState.putParcelable("sound", sound);
        outState.putString("selLanguage", language);
        outState.putInt("selPhonemeIndex", phonemeIndex);
        outState.putInt("phonemePosition", phonemePosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        onBackNavigation();
    }

    /**
     * Scores are stored before resetAll clears allScores.
     */
    private void onBackNavigation() {
        updateScoresForAnimation();
        resetAll();
        supportFinishAfterTransition();
    }

    /**
     * Appends this session's scores, if any, to the comma-separated "allScores" preference, as the
     * other recording screens do.
     */
    public void updateScoresForAnimation() {
        // Scores are added only when the shared current-activity marker says Practice. Example: a
        // stored "60,70" and a session "80,90" give "60,70,80,90"; an empty stored value gives
        // "80,90".
        if (Constants.currentActvity == Constants.PRACTICE_ACTIVITY) {
            if (isPhonemeSupported != null && isPhonemeSupported.equalsIgnoreCase("Y") && !Constants.isEmpty(allScores)) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                String prevData = preferences.getString("allScores", "");
                preferences.edit()
                        .putString("allScores", Constants.isEmpty(prevData) ? allScores : prevData + "," + allScores)
                        .apply();
            }
        }
    }

    /**
     * Stops recording and playback, then counts one attempt for phonemePosition if a score
     * arrived. allScores is cleared last.
     */
    public synchronized void resetAll() {
        // Guarded with a null check, although onCreate always sets the field.
        if (phonemeAnalysis != null) {
            phonemeAnalysis.stopRecording();
            // After stopping, the recorder is put back in its create state, so a later start
            // begins from there.
            phonemeAnalysis.setCurrentState(PhonemeAnalysis.AUDIORECORD_CREATE_STATE);
            phonemeAnalysis.stopPlaying();
        }
        if (allScores != null && !allScores.equalsIgnoreCase("")) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            // The counter goes up by one per session with at least one score, whatever the number
            // of scores: "72,85,90" adds 1.
            int attempts = preferences.getInt(Integer.toString(phonemePosition), 0);
            preferences.edit().putInt(Integer.toString(phonemePosition), attempts + 1).apply();
        }
        allScores = "";
    }

    /**
     * May be called off the UI thread. The score is appended to allScores at once and the card
     * "s_<pos>" is marked on the UI thread, keeping the raw score in its tag.
     */
    @Override
    public synchronized void updateScore(int pos, int score) {
        // Example: "" and then a score of 72 gives "72"; a later 85 gives "72,85".
        allScores = Constants.isEmpty(allScores) ? String.valueOf(score) : allScores + "," + score;
        runOnUiThread(() -> {
            // The card id is looked up by name, so pos 1 to 6 finds s_1 to s_6. A pos with no such
            // id yields 0, findViewById gives null, and the method returns.
            CardView cardView = findViewById(getResources().getIdentifier("s_" + pos, "id", getPackageName()));
            if (cardView == null) {
                return;
            }
            cardView.setPressed(true);
            cardView.setCardBackgroundColor(getResources().getColor(R.color.blue));
            cardView.setAlpha(0.8f);
            // The tag keeps the score as an Integer, so the score stays on the card.
            cardView.setTag(score);
        });
    }

    /**
     * imageIndex 1 to 6 selects the picture of that utterance. Any other value is ignored.
     */
    @Override
    public void onUpdate(int imageIndex, List<Integer> points) {
        // The adapters are changed only on the UI thread, since PhonemeAnalysis may call this from
        // another thread.
        runOnUiThread(() -> {
            VisualAdapter adapter;
            switch (imageIndex) {
                case 1:
                    adapter = (VisualAdapter) binding.pracRecycleViewOne.getAdapter();
                    break;
                case 2:
                    adapter = (VisualAdapter) binding.pracRecycleViewTwo.getAdapter();
                    break;
                case 3:
                    adapter = (VisualAdapter) binding.pracRecycleViewThree.getAdapter();
                    break;
                case 4:
                    adapter = (VisualAdapter) binding.pracRecycleViewFour.getAdapter();
                    break;
                case 5:
                    adapter = (VisualAdapter) binding.pracRecycleViewFive.getAdapter();
                    break;
                case 6:
                    adapter = (VisualAdapter) binding.pracRecycleViewSix.getAdapter();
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
        runOnUiThread(() -> {
            binding.fill.requestLayout();
            // The volume value is used directly as the bar's height in pixels, and the layout
            // requested on the line before applies it.
            binding.fill.getLayoutParams().height = vol;
        });
    }

    @Override
    public void onError(int errorCode) {
        // Error codes from PhonemeAnalysis are handled by Util.onLibraryError.
        Util.onLibraryError(this, errorCode);
    }

    @Override
    public void onStartRecord(int state) {
        // The state code is shown after the message, so the user sees which recorder state was
        // reported.
        runOnUiThread(() -> Toast.makeText(PracticeActivity.this, getResources().getString(R.string.alertAudioRecordersInit) + " : " + state, Toast.LENGTH_SHORT).show());
    }

    @Override
    public boolean saveToDatabase() {
        // Both answers are fixed for this screen: true here, false for needToSavePermission below.
        return true;
    }

    @Override
    public boolean needToSavePermission() {
        return false;
    }

    @Override
    public int getFillViewHeight() {
        // Until the post in onCreate has run, this returns the starting value 100.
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

    @Override
    public String getSource() {
        // Gives "PRACTICE", the value stored with the row and sent on upload.
        return Source.PRACTICE.toString();
    }

    //------------------------------------------- Record - START -----------------------------------------------------------------------------------

    private void requestPermission() {
        // Only permissions not yet held are requested. When all three are held, recording starts
        // at once and no dialog appears.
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
            Map<String, Integer> permissionMap = new HashMap<>();
            // All three start as granted, so a permission that was already held, and hence missing
            // from the result arrays, passes the check below.
            permissionMap.put(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
            permissionMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            permissionMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            for (int i = 0; i < permissions.length; i++) {
                // The actual results replace the defaults for each permission that was requested.
                permissionMap.put(permissions[i], grantResults[i]);
            }
            // An interrupted request returns empty arrays and starts nothing.
            if (grantResults.length > 0 && permissionMap.get(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                    && permissionMap.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && permissionMap.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startRecord();
            } else {
                Toast.makeText(this, "Access Permission Denied", Toast.LENGTH_SHORT).show();
                // The start panel, hidden on the button press, comes back so the user can try
                // again.
                binding.startLinear.setVisibility(View.VISIBLE);
            }
        } else {
            // Results for other request codes go to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

//------------------------------------------- Record - END -----------------------------------------------------------------------------------

}
