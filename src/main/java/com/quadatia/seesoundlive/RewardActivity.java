/*
 * Shows a learner's progress for one module as a honeycomb of hexagon cells. After creation, a
 * background thread picks the module's sound list by the chosen language and reads each sound's
 * learn and play counts from the database. It then hands both to the UI thread, which builds one
 * row of six cells per sound inside rootLinear. A cell's hexagon turns yellow when enough learn
 * sessions are recorded, and its avatar turns yellow when enough play sessions are recorded as
 * well. The label and module numbers survive recreation through the saved state.
 */
package com.quadatia.seesoundlive;

import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meg7.widget.CustomShapeImageView;
import com.quadatia.Utils.Constants;
import com.quadatia.Utils.Preference;
import com.quadatia.database.DBCount;
import com.quadatia.database.PhonemeCount;
import com.quadatia.model.Sound;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardActivity extends AppCompatActivity {

    private final List<CustomShapeImageView> photoViewList = new ArrayList<>();
    private static final Integer[] INVISIBLE = new Integer[]{1,2,6,10,11,19,20,25,29,30};
    private static final Integer[] INEMPTY = new Integer[]{4,5,9,15,16,21,26,28};
    private static final Integer[] NORMAL = new Integer[]{3,7,8,12,13,14,17,18,22,23,24,27};

    /**
     * Both values are kept across recreation in onSaveInstanceState, and moduleNo picks which
     * sounds are shown. Each defaults to 1 when the launching intent omits it.
     */
    private int labelNo;
    private int moduleNo;

    @BindView(R.id.rootLinear) LinearLayout rootLinear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reward);
        ButterKnife.bind(this);

        // Set up the toolbar.
        Toolbar headerToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(headerToolbar);

        if (savedInstanceState != null) {
            labelNo = savedInstanceState.getInt("label_no");
            moduleNo = savedInstanceState.getInt("module_no");
        } else {
            labelNo = getIntent().getIntExtra("label_no", 1);
            moduleNo = getIntent().getIntExtra("module_no", 1);
        }

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // This runs after onCreate has settled moduleNo and bound rootLinear, and calculateModule
        // and addView rely on both.
        calculateModule();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button finishes with any shared-element exit transition instead of a
                // plain finish.
                supportFinishAfterTransition();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("label_no", labelNo);
        outState.putInt("module_no", moduleNo);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.bind(this).unbind();
        super.onDestroy();
    }

    private void calculateModule() {
        // Database reads run off the main thread, and the views are only touched later through
        // runOnUiThread.
        new Thread(() -> {

            List<Sound> soundList;
            if (Preference.isEnglishSelected(RewardActivity.this)) {
                soundList = Constants.engSound(moduleNo);
            } else {
                soundList = Constants.hinSound(moduleNo);
            }

            Map<Sound, PhonemeCount> map = new HashMap<>();
            for (Sound sound : soundList) {
                // There is one lookup per sound, keyed by its phoneme. The map keys are the same
                // Sound instances that addView later reads back.
                PhonemeCount value = new DBCount(RewardActivity.this).fetchPhonemeCount(sound.getPhoneme());
                map.put(sound, value);
            }

            runOnUiThread(() -> addView(soundList, map));

        }).start();
    }

    private void addView(List<Sound> sounds, Map<Sound, PhonemeCount> map) {
        // Nothing to fill once onDestroy has unbound rootLinear.
        if (rootLinear == null) {
            return;
        }
        final int dimenHexagon = 6;

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        Log.i("Reward", "Width: " + width);

        // The cell size is a seventh of the screen width enlarged by a sixteenth. For a width of
        // 1080, 1080 + 67 = 1147, and 1147 / 7 gives a cellSize of 163 pixels. Six cells then span
        // 978 pixels, or 1059 with the half-cell shift.
        width = width + (width / 16);
        final int cellSize = width / 7;

        photoViewList.clear();

        // One horizontal row of hexagon cells per sound.
        for (int i = 0; i < sounds.size(); i++) {

            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            int marginLeft = 0;
            int marginTop = 0;

            LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cellSize);

            // Even rows are shifted right by half a cell so the hexagons interlock.
            if (i % 2 == 0) {
                marginLeft = marginLeft + cellSize / 2;
            }
            // Every row except the first overlaps the previous one by a fifth of a cell.
            if (i != 0) {
                // With a cellSize of 163, even rows shift right by 81 pixels and each later row
                // moves up by 163 / 5 = 32 pixels.
                marginTop = marginTop - (cellSize / 5);
            }
            Log.i("RewardJ", "PositionJ: " + i + " Margin :0 marginLeft: " + marginLeft + " marginTop: " + marginTop);

            llParam.setMargins(marginLeft, marginTop, 0, 0);
            linearLayout.setLayoutParams(llParam);

            Sound sound = sounds.get(i);
            PhonemeCount phonemeCount = map.get(sound);

            // Counts are capped at six, one per cell. Integer division means partial sessions fill
            // nothing: 7 learn sessions at 2 per cell give 3 learned cells.
            int noOfLearnCell = Math.min((phonemeCount.getLearnCount() / sound.getLearnSessionPerCell()), dimenHexagon);
            int noOfFillCell = Math.min((phonemeCount.getPlayCount() / sound.getPlaySessionPerFill()), dimenHexagon);

            // Cells are numbered from 1, so cell j is highlighted when j is no greater than the
            // matching count. A count of 0 highlights none.
            for (int j = 1; j <= dimenHexagon; j++) {
                // CELL or  MAIN VIEW.
                Log.i("Reward", "PositionI: " + (i * sounds.size() + j) + " noOfLearnCell: " + noOfLearnCell + " noOfFillCell: " + noOfFillCell);

                FrameLayout frameLayout = new FrameLayout(this);

                // Calculate the width and height of the icon (avatar) which is placed on the hexagon to a size compatible with the cell.
                FrameLayout.LayoutParams flParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                flParam.height = cellSize;
                flParam.width = cellSize;
                FrameLayout.LayoutParams flParam1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // The avatar takes 90% of the cell, 163 - 16 = 147 pixels for a 163-pixel cell,
                // and is centred so the hexagon frame surrounds it.
                flParam1.height = cellSize - cellSize / 10;
                flParam1.width = cellSize - cellSize / 10;
                flParam1.gravity = Gravity.CENTER;

                frameLayout.setLayoutParams(flParam);

                // A view to put the hexagon drawable into
                ImageView hexagonView = new ImageView(this);
                hexagonView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                hexagonView.setLayoutParams(flParam);
                // The avatar placed under the hexagon to indicate progress.
                CustomShapeImageView avatarView = new CustomShapeImageView(this, avatar(j, noOfLearnCell, noOfFillCell), 3, R.raw.hex);
                avatarView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                avatarView.setLayoutParams(flParam1);
                hexagonView.setImageResource(hexagon(j, noOfLearnCell, noOfFillCell));

                avatarView.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.VISIBLE);
                hexagonView.setVisibility(View.VISIBLE);
                // Children of a FrameLayout are drawn in insertion order, so adding the avatar
                // first keeps the hexagon drawn over it.
                frameLayout.addView(avatarView);
                frameLayout.addView(hexagonView);

                linearLayout.addView(frameLayout);
            }

            rootLinear.addView(linearLayout);
        }

    }

    /**
     * An avatar is yellow only when at least one cell has been learned and its position is within
     * the filled count. With no learned cell, every avatar stays gray whatever the play count.
     */
    private int avatar(int pos, int noOfLearnCell, int noOfFillCell) {
        if (noOfLearnCell < 1) {
            return R.drawable.avatar_gray;
        } else {
            return pos <= noOfFillCell ? R.drawable.avatar_yellow : R.drawable.avatar_gray;
        }
    }

    /**
     * The hexagon is yellow for the first noOfLearnCell positions and black after them.
     */
    private int hexagon(int pos, int noOfLearnCell, int noOfFillCell) {
        return pos <= noOfLearnCell ? R.drawable.hexagon_yellow : R.drawable.hexagon_black;
    }

}
