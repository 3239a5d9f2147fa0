/*
 * Shows one module's phonemes in a two-column grid, with a count fetched for each phoneme, and
 * opens the practice, play or test screen for a tapped cell. onCreate reads the label and module
 * numbers from the launching intent or from saved state, attaches the adapter, and queues a
 * COUNT_PRACTICE job on ComputeService. Each onResume rebuilds the list on a background thread,
 * choosing English or Hindi sounds from the language preference. It then fetches one count per
 * phoneme, appends two blank entries and hands both to the adapter on the UI thread. A local
 * broadcast receiver is registered in onStart and removed in onStop.
 */
package com.quadatia.seesoundlive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quadatia.Utils.Constants;
import com.quadatia.Utils.DialogUtils;
import com.quadatia.Utils.Preference;
import com.quadatia.database.DBCount;
import com.quadatia.database.PhonemeCount;
import com.quadatia.model.Sound;
import com.quadatia.sync.ComputeService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the adapter's listener, so PhonemesAdapter forwards every cell, play and test tap
 * here with the adapter position and the Sound.
 */
public class PhonemeActivity extends AppCompatActivity implements PhonemesAdapter.OnItemTouchListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rewardFab)
    ExtendedFloatingActionButton rewardFab;

    /**
     * Created once in onCreate; its contents are replaced by every loadModule run.
     */
    private PhonemesAdapter adapter;

    /**
     * Passed unchanged to the reward, practice, play and test screens; it defaults to 1 when the
     * launching intent lacks it.
     */
    private int labelNo;
    /**
     * Selects which sound list Constants returns and is also passed to the reward screen.
     */
    private int moduleNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phoneme);

        // Must come after setContentView, because it looks up recyclerView and rewardFab in the
        // inflated layout; before that both fields stay null.
        ButterKnife.bind(this);

        setSupportActionBar(findViewById(R.id.toolbar));
        // setSupportActionBar just above makes getSupportActionBar non-null here.
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A fresh launch reads the intent extras with default 1; a recreated activity restores the
        // values written in onSaveInstanceState under the same keys.
        if (null == savedInstanceState) {
            labelNo = getIntent().getIntExtra("label_no", 1);
            moduleNo = getIntent().getIntExtra("module_no", 1);
        } else {
            labelNo = savedInstanceState.getInt("label_no");
            moduleNo = savedInstanceState.getInt("module_no");
        }

        adapter = new PhonemesAdapter(this);

        recyclerView.setAdapter(adapter);
        // A span count of 2 puts two cells on each row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // The intent carries only the "what" extra; it is queued on every onCreate, including
        // after recreation.
        Intent intent = new Intent();
        intent.putExtra("what", ComputeService.COUNT_PRACTICE);
        ComputeService.enqueueWork(this, intent);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Set in onPostCreate, after onCreate has bound rewardFab; the lambda reads labelNo and
        // moduleNo when clicked, so restored values are used.
        rewardFab.setOnClickListener(view -> {
            Intent intent = new Intent(this, RewardActivity.class);
            intent.putExtra("label_no", labelNo);
            intent.putExtra("module_no", moduleNo);
            startActivity(intent);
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
                supportFinishAfterTransition();
                return true;
            case R.id.action_bar_help:
                DialogUtils.singleBtnDialog(this, "Help", getString(R.string.moduleMsg));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Paired with the unregister in onStop, so the receiver is only registered while the
        // activity is started.
        registerReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading in onResume fetches the counts again whenever the activity returns to the
        // foreground, for example after a practice screen closes.
        loadModule();
    }

    @Override
    protected void onStop() {
        super.onStop();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    private void loadModule() {
        // Each call starts a new thread for the list building and per-phoneme database fetches,
        // and posts only the adapter update back to the UI thread.
        new Thread(() -> {

            List<Sound> phonemes;

            if (Preference.isEnglishSelected(this)) {
                phonemes = Constants.engSound(moduleNo);
            } else {
                phonemes = Constants.hinSound(moduleNo);
            }

            // Keyed by phoneme string; if two sounds share a phoneme, the later fetch overwrites
            // the earlier one. A new DBCount is built for each sound.
            Map<String, PhonemeCount> phonemeCountMap = new HashMap<>();
            for (Sound sound : phonemes) {
                PhonemeCount count = new DBCount(this).fetchPhonemeCount(sound.getPhoneme());

                phonemeCountMap.put(sound.getPhoneme(), count);
            }

            // PhonemesAdapter.getItemViewType treats getModuleNo() == 9999 as the blank view type.
            // The same instance is added twice, and the add calls need the list from Constants to
            // be mutable.
            Sound blank = new Sound(9999, "", "", "", 0, 0, 0, 0, 0, 0, false);
            //add two blank items
            phonemes.add(blank);
            phonemes.add(blank);

            // The adapter copies both collections into its own, so this thread's list and map are
            // not kept by it.
            runOnUiThread(() -> PhonemeActivity.this.adapter.onUpdate(phonemes, phonemeCountMap));
        }).start();
    }

    @Override
    protected void onDestroy() {
        // Binds once more and then unbinds at once, which leaves recyclerView and rewardFab null
        // before the activity is destroyed.
        ButterKnife.bind(this).unbind();

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Keys match the ones read back in onCreate.
        outState.putInt("module_no", moduleNo);
        outState.putInt("label_no", labelNo);

        super.onSaveInstanceState(outState);
    }

    /**
     * Builds the bundle PracticeActivity receives: label number, the Sound, the language
     * preference, the grid position and the Sound's library index.
     */
    @Override
    public void onItemTouch(int position, Sound sound) {
        Bundle bundle = new Bundle();
        bundle.putInt("label_no", this.labelNo);
        bundle.putParcelable("sound", sound);
        bundle.putString("selLanguage", Preference.getLanguage(this));
        bundle.putInt("phonemePosition", position);
        bundle.putInt("selPhonemeIndex", sound.getLibIndex());

        Intent intent = new Intent(this, PracticeActivity.class);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    /**
     * Same bundle as onItemTouch, but opens PlayActivity.
     */
    @Override
    public void onPlayTouch(int position, Sound sound) {
        Bundle bundle = new Bundle();
        bundle.putInt("label_no", this.labelNo);
        bundle.putParcelable("sound", sound);
        bundle.putString("selLanguage", Preference.getLanguage(this));
        bundle.putInt("phonemePosition", position);
        bundle.putInt("selPhonemeIndex", sound.getLibIndex());

        Intent intent = new Intent(this, PlayActivity.class);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    /**
     * Same bundle as onItemTouch, but opens TestActivity.
     */
    @Override
    public void onTestTouch(int position, Sound sound) {
        Bundle bundle = new Bundle();
        bundle.putInt("label_no", this.labelNo);
        bundle.putParcelable("sound", sound);
        bundle.putString("selLanguage", Preference.getLanguage(this));
        bundle.putInt("phonemePosition", position);
        bundle.putInt("selPhonemeIndex", sound.getLibIndex());

        Intent intent = new Intent(this, TestActivity.class);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    /**
     * Registered in onStart and removed in onStop; it returns early on a null intent.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == intent) {
                return;
            }

            if(intent.getAction().equalsIgnoreCase("com.quadatia.seesoundlive.BROADCAST")) {
            }
        }
    };

    /**
     * The filter's action is the same string the receiver compares against; LocalBroadcastManager
     * delivers only broadcasts sent through it within this process.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter("com.quadatia.seesoundlive.BROADCAST");

        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter);
    }
}
