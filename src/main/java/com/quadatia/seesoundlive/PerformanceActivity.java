package com.quadatia.seesoundlive;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadatia.Utils.DialogUtils;
import com.quadatia.database.DBCount;
import com.quadatia.database.PhonemeCount;
import com.quadatia.model.Label;

import java.util.List;

/**
 * Shows one bar per practised sound, sized by its play count in the dbcount table.
 */
public class PerformanceActivity extends AppCompatActivity implements PerformanceAdapter.OnItemTouchListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PerformanceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance);
        ButterKnife.bind(this);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new PerformanceAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reloads on every resume, so practice done meanwhile shows when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadCounts();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.bind(this).unbind();
        super.onDestroy();
    }

    /**
     * Reads the counts off the main thread and hands the finished list to the adapter on it.
     */
    private void loadCounts() {
        new Thread(() -> {
            List<PhonemeCount> counts = new DBCount(this).fetchAllPhonemeCount();
            runOnUiThread(() -> adapter.onUpdate(counts));
        }).start();
    }

    @Override
    public void onItemTouch(Label label) {
        // Rows are not selectable.
    }

    @Override
    public void onInfoTouched(String desc) {
        DialogUtils.singleBtnDialog(this, "Info", desc);
    }
}
