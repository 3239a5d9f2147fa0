/*
 * Runs the home screen: two fixed lesson labels, a bar chart of practice counts for the seven days
 * before today, and a profile picture on the settings button. onCreate queues a ComputeService
 * count, and a local broadcast receiver, live between onStart and onStop, rebuilds the labels when
 * it reports back. Each onResume reloads the picture and chart on worker threads, posts results to
 * the main thread, and fetches server chart data when the stored refresh date is not today. Posted
 * callbacks null-check views because onDestroy unbinds them.
 */
package com.quadatia.seesoundlive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadatia.Utils.ColorUtils;
import com.quadatia.Utils.DateFormater;
import com.quadatia.Utils.DialogUtils;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultCallback;
import com.quadatia.Utils.StatusCode;
import com.quadatia.Utils.Util;
import com.quadatia.database.DBUser;
import com.quadatia.database.DBWeekStats;
import com.quadatia.login.AccountActivity;
import com.quadatia.login.LogInUtils;
import com.quadatia.model.Label;
import com.quadatia.sync.ComputeService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.eazegraph.lib.charts.BarChart;
import org.eazegraph.lib.models.BarModel;

public class DashboardActivity extends AppCompatActivity
    implements LabelAdapterD.OnItemTouchListener, View.OnClickListener {

  /**
   * Shared by the intent filter and the receiver's check; senders must use this exact action.
   */
  private static final String BROADCAST_ACTION = "com.quadatia.seesoundlive.BROADCAST";

  final String TAG = "DashboardActivity";

  @BindView(R.id.labelRecyclerView)
  RecyclerView labelRecyclerView;

  @BindView(R.id.barChart)
  BarChart mChart;

  @BindView(R.id.settingBtn)
  AppCompatImageView settingBtn;

  @BindView(R.id.barChartInfoIV)
  AppCompatImageView barChartInfoIV;

  @BindView(R.id.progressBar)
  ProgressBar progressBar;

  private LabelAdapterD adapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dashboard);
    ButterKnife.bind(this);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    getSupportActionBar().setDisplayShowTitleEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(false);

    adapter = new LabelAdapterD(this);
    labelRecyclerView.setAdapter(adapter);

    // The "what" extra is COUNT_PRACTICE, the same code the receiver expects as "status" before it
    // reloads the labels.
    Intent intent = new Intent();
    intent.putExtra("what", ComputeService.COUNT_PRACTICE);
    ComputeService.enqueueWork(this, intent);

    barChartInfoIV.setOnClickListener(this);
  }

  @Override public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.barChartInfoIV) {
      DialogUtils.singleBtnDialog(DashboardActivity.this, "Info", "Practice sessions for the last 7 days");
    }
  }

  @Override protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    settingBtn.setOnClickListener(v -> {
      Intent accountIntent = new Intent(DashboardActivity.this, AccountActivity.class);
      LogInUtils.logInWithNavigationTo(DashboardActivity.this, accountIntent);
    });

    updateLabel();
  }

  @Override protected void onStart() {
    super.onStart();
    // Paired with onStop, so broadcasts sent while the screen is stopped are missed and cause no
    // update.
    registerReceiver();
  }

  @Override protected void onResume() {
    super.onResume();
    loadUser();
    loadChartData();
  }

  @Override protected void onStop() {
    super.onStop();
    unregisterReceiver();
  }

  /**
   * Builds the fixed list on a worker thread and posts it to the main looper, where the adapter
   * may be updated. Numbers 0 and 1 are the values onItemTouch switches on.
   */
  private void updateLabel() {
    new Thread(() -> {
      List<Label> labels = new ArrayList<>();
      labels.add(new Label().setLocked(false).setNo(0).setName("INTRODUCTION").setDesc("Speak any sound and learn how you can create an image (Visual Equivalent - VE) for it."));
      labels.add(new Label().setLocked(false).setNo(1).setName("SOUNDS").setDesc("To help you learn step by step, we have arranged all the SOUNDS into 6 different modules. Open the different modules to see the sounds available for you to learn."));

      Handler uiHandler = new Handler(Looper.getMainLooper());
      uiHandler.post(() -> adapter.onUpdate(labels));
    }).start();
  }

  @Override protected void onDestroy() {
    // Creates a fresh binding and unbinds it, which sets every bound view field to null; callbacks
    // posted after this see null and return early.
    ButterKnife.bind(this).unbind();
    super.onDestroy();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  /**
   * Locked labels only show a dialog. Label 0 opens IntroModuleActivity and label 1 opens
   * ModuleActivity, both with "label_no"; other numbers do nothing.
   */
  @Override public void onItemTouch(Label label) {
    if (label.isLocked()) {
      DialogUtils.lockLabelDialog(this);
    } else {
      switch (label.getNo()) {
        case 0:
          Intent intent;
          intent = new Intent(this, IntroModuleActivity.class);
          intent.putExtra("label_no", label.getNo());
          startActivity(intent);
          break;
        case 1:
          Intent intent2 = new Intent(this, ModuleActivity.class);
          intent2.putExtra("label_no", label.getNo());
          startActivity(intent2);
          break;

      }
    }
  }

  @Override public void onInfoTouched(String msg) {
    DialogUtils.singleBtnDialog(this, "Info", msg);
  }

  private void registerReceiver() {
    IntentFilter intentFilter = new IntentFilter(BROADCAST_ACTION);
    LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter);
  }

  private void unregisterReceiver() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
  }

  private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      if (intent == null) {
        return;
      }

      String action = intent.getAction();
      if (BROADCAST_ACTION.equalsIgnoreCase(action)) {
        int status = intent.getIntExtra("status", 0);
        // status 1: labels have been updated by the compute service
        if (status == ComputeService.COUNT_PRACTICE) {
          updateLabel();
        }
      }
    }
  };

  /**
   * On success loadChartData runs again to redraw from the local database; errors go to
   * Util.handlerError. progressBar may be null if the task completes after onDestroy.
   */
  private void loadChartDataFromServer() {
    progressBar.setVisibility(View.VISIBLE);
    WeeklyChartTask weeklyChartTask = new WeeklyChartTask(this).withHandler(new ResultCallback() {
      @Override public void onCompletion(int statusCode) {
        if (progressBar == null) {
          return;
        }
        progressBar.setVisibility(View.INVISIBLE);
        if (!StatusCode.hasError(statusCode)) {
          loadChartData();
        } else {
          Util.handlerError(DashboardActivity.this, statusCode);
        }
      }
    });
    weeklyChartTask.execute();
  }

  private void loadChartData() {
    new Thread(() -> {
      Calendar calendar = Calendar.getInstance();
      String refreshDate = DateFormater.formatDate(calendar.getTime());
      String weekRefreshDate = Preference.weekRefreshDate(this);
      boolean isDateSame = refreshDate.equalsIgnoreCase(weekRefreshDate);

      List<BarModel> barModels = new ArrayList<>();

      DBWeekStats dbWeekStats = new DBWeekStats(this);
      // i runs 1 to 7, so today is left out. Inserting at index 0 puts the oldest bar first: on a
      // Wednesday, i = 1 adds Tuesday and i = 7 puts the previous Wednesday in front.
      for (int i = 1; i < 8; i++) {
        Calendar weekCal = Calendar.getInstance();
        weekCal.add(Calendar.DATE, -i);

        String date = DateFormater.formatDate(weekCal.getTime());
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and picks both the bar's label and
        // its colour.
        int day = weekCal.get(Calendar.DAY_OF_WEEK);
        int value = dbWeekStats.getWeekStatsFor(date);
        Log.i(TAG, "Date: " + date + " Day: " + DateFormater.dayOfWeek(day) + " Count: " + value);
        barModels.add(0, new BarModel(DateFormater.dayOfWeek(day), value, ColorUtils.colorFor(day)));
      }

      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(() -> {
        // Nothing to draw once onDestroy has unbound the views.
        if (mChart == null) {
          return;
        }
        // This runs on the main thread because loadChartDataFromServer changes progressBar.
        if (!isDateSame && Preference.hasValidCredentials(this)) {
          // The local bars are still drawn now; a successful fetch calls loadChartData again.
          loadChartDataFromServer();
        }

        mChart.clearChart();
        mChart.addBarList(barModels);
        mChart.startAnimation();
      });
    }).start();
  }

  /**
   * Does nothing without valid credentials. The user row is read on a worker thread; Glide runs on
   * the main thread only if a blob key exists and settingBtn is still bound.
   */
  private void loadUser() {
    if (!Preference.hasValidCredentials(this)) {
      return;
    }

    new Thread(() -> {

      DBUser dbUser = new DBUser(this);
      String imageKey = dbUser.getUserFor(Preference.userId(this)).getBlobKey();

      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(() -> {
        if (!TextUtils.isEmpty(imageKey) && settingBtn != null) {
          // The URL is Util.SERVE_PROFILE formatted with the key; the image is shown at 96 by 96
          // and circle-cropped, with the account icon until it loads.
          Glide.with(this)
              .load(String.format(Util.SERVE_PROFILE, imageKey))
              .apply(new RequestOptions().placeholder(R.drawable.ic_account_circle))
              .override(96, 96)
              .centerInside()
              .circleCrop()
              .into(settingBtn);
        }
      });

    }).start();
  }

}
