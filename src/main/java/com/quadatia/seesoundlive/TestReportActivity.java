/*
 * Shows the user's test records. onCreate binds views, installs an empty adapter and starts a
 * fetch whose callback fills the list and shows emptyTv when nothing came back. Without a network
 * connection a dialog is shown and no fetch is made, so the list stays empty and emptyTv keeps its
 * layout visibility. Results arrive through ResultCallback and are moved to the UI thread before
 * any view is touched. onDestroy nulls the bound views, so the data callback checks emptyTv to
 * drop results that arrive late.
 */
package com.quadatia.seesoundlive;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadatia.Utils.Network;
import com.quadatia.Utils.ResultCallback;
import com.quadatia.Utils.StatusCode;
import com.quadatia.Utils.Util;

import java.util.ArrayList;
import java.util.HashMap;

public class TestReportActivity extends AppCompatActivity {

  final String TAG = "TestSubmissionActivity";
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.emptyTv) TextView emptyTv;

  private TestRecordAdapter testRecordAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_test_record);
    ButterKnife.bind(this);
    setSupportActionBar(findViewById(R.id.toolbar));
    // An empty adapter lets the RecyclerView attach before any data exists; onUpdate later swaps
    // in the fetched rows.
    testRecordAdapter = new TestRecordAdapter(new ArrayList<>());
    recyclerView.setAdapter(testRecordAdapter);

    serverCallTestSubmission();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    int id = item.getItemId();
    // The up button finishes the activity and runs any shared-element return transition.
    if (id == android.R.id.home) {
      supportFinishAfterTransition();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onDestroy() {
    // Binds again and unbinds at once, which sets recyclerView and emptyTv to null before the
    // activity is torn down.
    ButterKnife.bind(this).unbind();
    super.onDestroy();
  }

  private void serverCallTestSubmission() {
    // Kept in a local because inside the anonymous callback this refers to the callback, not the
    // activity.
    TestReportActivity activity = this;

    if (!Network.isNetworkAvailable(activity)) {
      Network.noInternetDialog(activity);
      return;
    }

    ResultCallback<ArrayList<HashMap<String, String>>> callback = new ResultCallback<ArrayList<HashMap<String, String>>>() {
      @Override
      public void onDataReceived(ArrayList<HashMap<String, String>> data) {
        runOnUiThread(() -> {
          // Nothing to show once onDestroy has unbound the views.
          if (emptyTv == null) {
            return;
          }
          emptyTv.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
          if (testRecordAdapter != null) {
            testRecordAdapter.onUpdate(data);
          }
        });
      }

      @Override
      public void onCompletion(int status) {
        runOnUiThread(() -> {
          // Only error statuses are reported here; successful data reaches the screen through
          // onDataReceived alone.
          if (StatusCode.hasError(status)) {
            Util.handlerError(activity, status);
          }
        });
      }
    };

    new FetchTestTask(activity)
            .withHandler(callback)
            .execute();
  }

}
